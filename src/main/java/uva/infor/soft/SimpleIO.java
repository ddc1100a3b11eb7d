package uva.infor.soft;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Herramienta básica para Entrada/Salida de datos.
 * mediante operaciones por consola o mediante ficheros.
 */
public class SimpleIO
{  /** Modo Consola. */
   /**
    * The error codes below are used as indexes into msgPredef and must stay 0..5 in the order of
    * its entries.
    */
   protected static final int MODO_CONSOLA=0;          
   /** Modo lectura de fichero. */
   public static final int MODO_LECTURA=1;
   /** Modo escritura a fichero. */
   public static final int MODO_ESCRITURA=2;
   /** No se produce error en la operación. */
   public static final int NO_ERROR=0;
   /** Error indefinido de entrada/salida. */
   public static final int ERROR_INDEFINIDO=1;
   /** Error de apertura de fichero. */
   public static final int ERROR_APERTURA=2;
   /** Error de conversion de tipos. */
   public static final int ERROR_CONVERSION=3;
   /** Se ha alcanzado el fin del fichero. */
   public static final int ERROR_FIN_FICHERO=4; 
   /** Es un fichero binario, y los datos no son del tipo correcto. */
   public static final int ERROR_TIPOS=5;   
       
   
   /** Constructor invisible. */
   private SimpleIO ()
   {}
   
   // MENSAJES DE ERROR PREDEFINIDOS
   /** Array con los mensajes predefinidos por defecto.
    */
   protected static final String[] msgPredef={ "No se ha producido ningún error",
                                               "Error interno de I/O",
                                               "Error de apertura de fichero",
                                               "Error de conversión de tipos de datos",
                                               "Fin de fichero alcanzado",
                                               "El fichero binario no almacena datos de ese tipo" };
   /** Mensajes de error con operaciones lectura/escritura de ficheros.                                            
    */
   protected static final String msgErrLE="Intento de lectura en fichero abierto para escritura.";
   /**
    * Like msgErrLE, this is not a status code but the message of an UnsupportedOperationException.
    * write() and writeOther() throw it when the file was opened for reading.
    */
   protected static final String msgErrEL="Intento de escritura en fichero abierto para lectura.";
   protected static final String msgErrC="Operación sólo permitida en Consola, no en ficheros.";
   protected static final String msgErrEOL="EndOfLine no tiene sentido en ficheros abiertos para escritura.";
   /**
    * Thrown by isEndOfFile() of the binary files when they were opened for writing.
    */
   protected static final String msgErrEOF="EndOfFile no tiene sentido en ficheros abiertos para escritura.";
   protected static final String msgErrEOFC="EndOfFile no tiene sentido en la Consola.";
   protected static final String msgErrOC="No se puede abrir la Consola: Ya está abierta por defecto.";
   protected static final String msgErrCC="No se puede cerrar la Consola!.";
   protected static final String msgErrOCL="No se puede abrir un fichero todavía en uso y que no se ha cerrado.";
   /**
    * Thrown by every read, write and end-of-file check once close() has run. The mode is checked
    * first, so reading a closed writing file still throws with msgErrLE.
    */
   protected static final String msgErrOPC="No se puede operar sobre un fichero cerrado.";

   // CONSOLA, que se abre por defecto al llamar a cualquier función sobre ella.
   /** Consola, que se abre por defecto al llamar a cualquier función sobre ella.
    */
   public static final TextFile Consola=new TextFile();       


   //-------------------------- OPERACIONES DE CARACTERES Y CADENAS -------------------------
   /** Conversión de minúscula a mayúscula de un carácter.
    *  @param letra Carácter a convertir.
    *  @return Su versión en mayúscula. Si no es tal, lo devuelve intacto.
    */
   public static char toUpperCase(char letra)
   { return Character.toUpperCase(letra); }

   /** Conversión de mayúscula a minúscula de un carácter.
    *  @param letra Carácter a convertir.
    *  @return Su versión en minúscula. Si no es tal, lo devuelve intacto.
    */
   public static char toLowerCase(char letra)
   { return Character.toLowerCase(letra); }

   /** Conversión de minúscula a mayúscula de una cadena.
    *  @param cad Cadena a convertir.
    *  @return Su versión en forma mayúscula. Los carácteres que no sean minúsculas se dejan intactos.
    */
   public static String toUpperCase(String cad)
   { return cad.toUpperCase(Locale.getDefault());
   }

   /** Conversión de mayúscula a minúscula de una cadena.
    *  @param cad Cadena a convertir.
    *  @return Su versión en forma minúscula. Los carácteres que no sean mayúsculas se dejan intactos.
    */
   public static String toLowerCase(String cad)
   { return cad.toLowerCase(Locale.getDefault());
   }

   /** Conversión de cadena a entero.
    * @param cad Cadena con la que se desea formar el entero.
    * @return Entero extraído de la cadena.
    */
   public static int cad2Int(String cad)
   { return Integer.parseInt(cad);}   
   
   /** Conversión de cadena a real (flotante).
    * @param cad Cadena con la que se desea formar el real (o flotante).
    * @return Real extraído de la cadena.
    */
   public static double cad2Double(String cad)
   { return Double.parseDouble(cad);}   
   

   /** Conversión de entero a cadena.
    * @param n Entero que se desea convertir a cadena.
    * @return Cadena con el entero representado.
    */
   public static String int2Cad(int n)
   { return Integer.toString(n);
   }   
   
   /** Conversión de  real (flotante) a cadena.
    * @param v Real que se desea convertir a cadena.
    * @return Cadena con el real representado.
    */
   public static String double2Cad(double v)
   { return Double.toString(v);
   }   
   

   
   /** Aleatorio: número pseudoaleatorio en el rango 0..(n-1)
    *  @param n Máximo que se puede obtener (exclusive). 
    *     Para n menor que 2 devuelve siempre 0.
    *  @return Entero con un número pseudoaleatorio.
    */
   public static int aleatorio(int n)
   {  return (n<2?0:(int)(Math.random()*n));  
   }
   
   /** Aleatorio: número pseudoaleatorio en el rango [0,1)
    *  Intervalo semiabierto: el 0 está incluído, el 1 no.
    *  @return Real con un número pseudoaleatorio.
    */
   public static double aleatorio()
   {  return Math.random();  
   }
   
   /** Cálculo del tamaño de un array unidimensional de objetos.
    * @param vec Array del que se quiere calcular su tamaño.
    * @return Entero con el tamaño del array.
    */
   public static int length(Object[] vec)
   { return vec.length;
   }


   /** Cálculo del tamaño de un array unidimensional de datos booleanos.
    * @param vec Array del que se quiere calcular su tamaño.
    * @return Entero con el tamaño del array.
    */
   public static int length(boolean[] vec)
   { return vec.length;
   }
   
   /** Cálculo del tamaño de un array unidimensional de carateres.
    * @param vec Array del que se quiere calcular su tamaño.
    * @return Entero con el tamaño del array.
    */
   public static int length(char[] vec)
   { return vec.length;
   }
   
   /** Cálculo del tamaño de un array unidimensional de enteros.
    * @param vec Array del que se quiere calcular su tamaño.
    * @return Entero con el tamaño del array.
    */
   public static int length(int[] vec)
   { return vec.length;
   }
   
   /** Cálculo del tamaño de un array unidimensional de reales.
    * @param vec Array del que se quiere calcular su tamaño.
    * @return Entero con el tamaño del array.
    */
   public static int length(double[] vec)
   { return vec.length;
   }
   
   /** Cálculo del tamaño de un array bidimensional de enteros (número de filas).
    * @param vec Array del que se quiere calcular su tamaño.
    * @return Entero con el tamaño del array.
    */
   public static int length(int[][] vec)
   { return vec.length;
   }

   /** Cálculo del tamaño de un array bidimensional de reales (número de filas).
    * @param vec Array del que se quiere calcular su tamaño.
    * @return Entero con el tamaño del array.
    */
   public static int length(double[][] vec)
   { return vec.length;
   }
   
   /** Longitud de una cadena.
    * @param cad Cadena de caracteres.
    * @return El número de caracteres que almacena.
    */
   public static int length(String cad)
   { return cad.length();
   }
   
   /** Devolver el k-ésimo carácter de la cadena, comenzando en 0.
    *  @param cad Cadena de caracteres.
    *  @param k Posición del carácter (comienza en 0).
    *  @return Carácter en esa posición.
    */
   public static char charAt(String cad,int k)
   { return cad.charAt(k);
   }

   /** Devolver subcadena a partir de una posición y de una
    * longitud determinada.
    *  @param cad Cadena de caracteres.
    *  @param k Posición donde comienza la subcadena (comienza en 0).
    *  @param longSub Longitud de la subcadena, contando desde el carácter k-ésimo.
    *  @return Subcadena.
    */
   public static String substring(String cad,int k,int longSub)
   {  // A range past the end is clipped instead of throwing: substring("hola",1,10) gives "ola",
      // while substring("hola",1,2) gives "ol". A negative k or longSub still reaches
      // String.substring and throws StringIndexOutOfBoundsException.
      if (k+longSub>=cad.length()) return cad.substring(k);
      else return cad.substring(k,k+longSub);
   }  

   /** Devolver subcadena a partir de una posición determinada.
    *  @param cad Cadena de caracteres.
    *  @param k Posición donde comienza la subcadena (comienza en 0).
    *  @return Subcadena.
    */
   public static String substring(String cad,int k)
   { return cad.substring(k);
   }

   /** Comparación entre cadenas e informando de la relación.
    *  @param cad1,cad2 Cadenas que se comparan.
    *  @return Si cad1 &lt; cad2 (i.e., cad1 está antes que cad2) devuelve un entero negativo;
    *          si cad1 &gt; cad2 (i.e., cad1 está después que cad2) devuelve un entero positivo;
    *          y si cad1 es igual a cad2, devuelve 0.
    */
   public static int compareStrings(String cad1,String cad2)
   { return cad1.compareTo(cad2);
   }   
   
   /** Cambiar el k-ésimo carácter de la cadena.
    *  @param cad Cadena de caracteres.
    *  @param k Posición del carácter (comienza en 0).
    *  @param ch Nuevo carácter.
    *  @return La nueva cadena, con el carácter cambiado.
    */
   public static String setCharAt(String cad,int k,char ch)
   {  int longitud=cad.length();
      // An index at or past the end appends, so setCharAt("abc",5,'x') gives "abcx", and a negative
      // one prepends. Inside the string the character is replaced, so setCharAt("abc",0,'x')
      // gives "xbc".
      if (k>=longitud) return cad+ch;
      else if (k<0) return ch+cad;
      else return cad.substring(0,k)+ch+cad.substring(k+1);
   }  
   
   /** Insertar una cadena en el k-ésimo recuadro, comenzando en 0.
    *  @param cad Cadena original.
    *  @param k Posición de partida (comienza en 0).
    *  @param subcad Subcadena a insertar.
    *  @return La nueva cadena resultante. 
    *    Si k supera el tamaño de la cadena original, se inserta al final; 
    *    y si k es negativo, se inserta al comienzo.  
    */
   public static String strInsert(String cad,int k,String subcad)
   {  int longitud=cad.length();
      // The position is clamped: at or past the end the text is appended, and at 0 or below it is
      // prepended. strInsert("abc",1,"XY") gives "aXYbc". The char overload also goes through
      // here.
      if (k>=longitud) return cad+subcad;
      else if (k<=0) return subcad+cad;
      else return cad.substring(0,k)+subcad+cad.substring(k,longitud);
   }   
   
   
   /** Insertar un carácter en el k-esimo recuadro, comenzando en 0.
    *  @param cad Cadena original.
    *  @param k Posición de partida (comienza en 0).
    *  @param ch Nuevo carácter.
    *  @return La nueva cadena resultante. 
    *    Si k supera el tamaño de la cadena original, se inserta al final; 
    *    y si k es negativo, se inserta al comienzo.  
    */
   public static String strInsert(String cad,int k,char ch)
   {  return strInsert(cad,k,""+ch);
   }  
   
   /** Borrar ks caracteres de una cadena a partir de la posición k,
    *  partiendo de cero.
    *  @param cad Cadena original de caracteres.
    *  @param k Posición del carácter donde comienza el borrado, comenzando en 0.
    *  @param ks Número de casillas de la cadena que se borran.
    *  @return Nueva cadena sin esa subcadena.
    *  <p>
    *  Si k está más allá del fin de la cadena 
    *  se devuelve toda la cadena; 
    *  si el borrado sobrepasa el fin de la cadena se devuelve la parte precedente; y   
    *  si k es negativo, se borra desde el comienzo.  
    */
   public static String strDelete(String cad,int k,int ks)
   {  int longitud=cad.length();
      // A start at or past the end deletes nothing and returns cad itself.
      if (k>=longitud) return cad;
      // j is the exclusive end of the deleted range, counted from k even when k is negative.
      // strDelete("abcdef",-1,3) gives j=2 and returns "cdef".
      int j=k+ks;
      // A deletion reaching the end keeps only the prefix, so strDelete("abcdef",2,10) gives "ab".
      // Within range, strDelete("abcdef",2,2) gives "abef".
      if (j>=longitud) return cad.substring(0,Math.max(k,0));
      else if (k<=0) return cad.substring(j);
      else return cad.substring(0,k)+cad.substring(j);
   }   

    /** Encuentra la primera ocurrencia de una subcadena en otra,
     *  en toda la cadena original.
     *  @param cad Cadena original.
     *  @param subcad Cadena a buscar dentro de la original.
     *  @return Devuelve el recuadro donde comienza la primera coincidencia.
     *   Si no se encuentra la subcadena devuelve un valor negativo.
     */  
    public static int strIndexOf(String cad,String subcad)
    {  return cad.indexOf(subcad);
    }
    
    /** Encuentra la primera ocurrencia de un carácter
     *  @param cad Cadena original.
     *  @param ch Carácter a buscar dentro de la original.
     *  @return Encuentra la primera ocurrencia del carácter.
     *   Si no se encuentra el carácter devuelve un valor negativo.
     */  
    public static int strIndexOf(String cad,char ch)
    {  return cad.indexOf(ch);
    }   
    
    
     /** Encuentra la primera ocurrencia de una subcadena en otra,
     *  partiendo desde un determinado recuadro.
     *  @param cad Cadena original.
     *  @param k Recuadro desde donde se empieza a buscar.
     *  @param subcad Cadena a buscar dentro de la original.
     *  @return Encuentra la primera ocurrencia de la cadena.
     *   Si no se encuentra la subcadena devuelve un valor negativo.
     */
    public static int strIndexOf(String cad,int k,String subcad)
    {  return cad.indexOf(subcad,k);
    }
    
    /** Encuentra la primera ocurrencia de un carácter,
     *  partiendo desde un determinado recuadro.
     *  @param cad Cadena original.
     *  @param k Recuadro desde donde se empieza a buscar.
     *  @param ch Carácter a buscar dentro de la original.
     *  @return Encuentra la primera ocurrencia de ch.
     *   Si no se encuentra el carácter devuelve un valor negativo.
     */
    public static int strIndexOf(String cad,int k,char ch)
    {  return cad.indexOf(ch,k);
    }
    
    
    /** Formatear valores en una cadena conforme a un formato de escritura:
     *  análogo al printf de C.
     *  @param cad Cadena de formato.
     *  @param args Resto de argumentos (objetos) variable, pero debe
     *         corresponderse si en número y tipo con los que aparecen en la cadena de formato.
     */
    public static String strFmt(String cad,Object... args)
    {  StringWriter sw=new StringWriter(); // Cadena que contendrá la conversión
       // Output goes to an in-memory StringWriter, so neither a file nor the console is touched,
       // and each call starts from an empty buffer.
       PrintWriter pw=new PrintWriter(sw);
       // Uses the default format locale, so %f may print a decimal comma. A format that does not
       // match args throws an IllegalFormatException subclass here. For example,
       // strFmt("%d-%s",3,"a") gives "3-a".
       pw.format(cad,args);                // Formatear los objetos y los incluye en *sw*
       pw.flush();                         // Pasar al StringWriter
       return sw.toString();               // Obtener y devolver la cadena-resultado
    }

    //-------------------------- OPERACIONES DE FICHEROS -------------------------
    
    /** Abrir para lectura un fichero de texto.
     *  @param nomFich Nombre del fichero a leer
     *  @return Objeto fichero de texto.
     */
    public static TextFile openTextFile(String nomFich) 
    {  return new TextFile(nomFich,MODO_LECTURA);
    }
                    
    /** Crear para escritura un fichero de texto.
     *  @param nomFich Nombre del fichero a crear.
     *  @return Objeto fichero de texto.
     */
    public static TextFile createTextFile(String nomFich) 
    {  return new TextFile(nomFich,MODO_ESCRITURA);
    }
                    
    /** Cerrar un fichero.
     *  @param fich Fichero de texto a cerrar.
     */
    public static void close(TextFile fich)
    {  fich.close();
    }
    
    //-------------------------- OPERACIONES DE ENTRADA -------------------------
    
    // OPERACIONES SIMPLES DE ENTRADA CON FICHEROS DE TEXTO
    
    
    /**  Cierto si ya no quedan datos (carácteres) que leer hasta el fin de línea.
    * @param fich Fichero de texto a comprobar
    * @return Cierto si ya no quedan datos (carácteres) que leer hasta el fin de línea.
    */
    public static boolean isEndOfLine(TextFile fich)
    { return fich.isEndOfLine();
    }
    
    /**  Cierto si ya no quedan más datos que leer en el fichero. 
    * @param fich Fichero de texto a comprobar
    * @return Cierto si ya no quedan más datos que leer en el fichero. 
    */
    public static boolean isEndOfFile(TextFile fich)
    {   return fich.isEndOfFile();
    }
    
    /** Estado de error de la última operación realizada.
    * @param fich Fichero de texto a comprobar 
    * @return Estado de error de la última operación realizada.
    * @see SimpleIO#NO_ERROR
    * @see SimpleIO#ERROR_INDEFINIDO
    * @see SimpleIO#ERROR_CONVERSION
    * @see SimpleIO#ERROR_FIN_FICHERO
    */
    public static int status(TextFile fich)
    { return fich.status();
    }
    
    /** Devuelve el mensaje asociado al estado de error de la última operación realizada.
    * @param fich Fichero de texto a comprobar 
    * @return Texto con el mensaje de error.
    */
    public static String msgError(TextFile fich)
    {  return fich.msgError();
    }
    
    /** Leer el siguiente carácter.
    * @param fich Fichero de texto a leer 
    * @return Carácter leído. 
    */
    public static char readChar(TextFile fich)
    {  return fich.readChar();
    }
    
    /** Eliminar el siguiente carácter.
    * @param fich Fichero a leer 
    */
    public static void skipChar(TextFile fich)
    {  fich.skipChar();
    }
    
    /**  Leer el siguiente entero.
    * @param fich Fichero de texto a leer 
    * @return Entero extraído.
    */
    public static int readInt(TextFile fich)
    {  return fich.readInt();
    }
    
    /** Leer el siguiente dato real.
    * @param fich Fichero de texto a leer 
    * @return Real leído. 
    */
    public static double readDouble(TextFile fich)
    {  return fich.readDouble();
    }
    
    /**  Leer el siguiente token como palabra o cadena alfanumérica.
    * @param fich Fichero de texto a leer 
    * @return palabra o cadena alfanumérica extraída. 
    */
    public static String readKeyword(TextFile fich)
    {  return fich.readKeyword();
    }
    
    /**  Leer el siguiente dato booleano.
    * @param fich Fichero de texto a leer 
    * @return Datos booleano extraído. 
    */
    public static boolean readBoolean(TextFile fich)
    {  return fich.readBoolean();
    }
    
    /** Leer el resto de la línea en curso.
    * @param fich Fichero de texto a leer 
    */
    public static String readLine(TextFile fich)
    {  return fich.readLine();
    }
    
    /** Saltar el resto de la línea en curso.
    * @param fich Fichero de texto a leer 
    */
    public static void skipLine(TextFile fich)
    {  fich.skipLine();
    }
    
    
    
    
    //-------------------------- OPERACIONES DE SALIDA -------------------------
    
    // OPERACIONES SIMPLES DE SALIDA A FICHEROS DE TEXTO
    /** Escribe un dato lógico en la linea en curso y no termina.
     *  @param fich Fichero de texto a escribir
     *  @param val Dato lógico (verdadero o falso).
     *  @see TextFile#write(boolean)
     */
    public static void write(TextFile fich,boolean val)
    {  fich.write(val);
    }
    
   /**  Escribe un carácter en la linea en curso y no termina.
     *  @param fich Fichero de texto a escribir 
     *  @param val Carácter.
     *  @see TextFile#write(char)
     */
    public static void write(TextFile fich,char val)
    {  fich.write(val);
    }
    
    /**  Escribe un entero en la línea en curso y no termina.
     *  @param fich Fichero de texto a escribir 
     *  @param val Entero.
     *  @see TextFile#write(int)
     */
    public static void write(TextFile fich,int val)
    {  fich.write(val);
    }
    
    /**  Escribe un real en la línea en curso y no termina.
     *  @param fich Fichero de texto a escribir 
     *  @param val Real (flotante).
     *  @see TextFile#write(double)
     */
    public static void write(TextFile fich,double val)
    {  fich.write(val);
    }
    
    /**  Escribe una cadena en la línea en curso y no termina.
     *  @param fich Fichero de texto a escribir 
     *  @param val Cadena.
     *  @see TextFile#write(String)
     */
    public static void write(TextFile fich,String val)
    {  fich.write(val);
    }
        
    /** Escribe un dato lógico en la línea en curso y termina.
     *  @param fich Fichero de texto a escribir 
     *  @param val Dato lógico (verdadero o falso).
     *  @see TextFile#writeln(boolean)
     */
    public static void writeln(TextFile fich,boolean val)
    {  fich.writeln(val);
    }
    
    /**  Escribe un carácter en la linea en curso y termina.
     *  @param fich Fichero de texto a escribir 
     *  @param val Carácter.
     *  @see TextFile#writeln(char)
     */
    public static void writeln(TextFile fich,char val)
    {  fich.writeln(val);
    }
    
    /**  Escribe un entero en la línea en curso y termina.
     *  @param fich Fichero de texto a escribir 
     *  @param val Entero.
     *  @see TextFile#writeln(int)
     */
    public static void writeln(TextFile fich,int val)
    {  fich.writeln(val);
    }
    
     /**  Escribe un real en la línea en curso y termina.
     *  @param fich Fichero de texto a escribir 
     *  @param val Real (flotante).
     *  @see TextFile#writeln(double)
     */
    public static void writeln(TextFile fich,double val)
    {  fich.writeln(val);
    }
    
    /**  Escribe una cadena en la línea en curso y termina.
     *  @param fich Fichero de texto a escribir 
     *  @param val Cadena.
     *  @see TextFile#writeln(String)
     */
    public static void writeln(TextFile fich,String val)
    {  fich.writeln(val);
    }
    
    
    /** Escribir en fichero un sucesión de objetos conforme a un formato.
     *  @param fich Fichero de texto a escribir 
     *  @param fmt Cadena de formato
     *  @param args Resto de argumentos (objetos) variable, pero debe
     *         corresponderse en número con los que aparecen en la cadena de formato.
     *  @see TextFile#writeFmt(String,Object...)
     */
    public static void writeFmt(TextFile fich,String fmt,Object... args)
    { fich.writeFmt(fmt,args);
    }
    
    
    
    //-------------------------- OPERACIONES DE LECTURA/ESCRITURA DESDE LA CONSOLA --------
    
    // OPERACIONES SIMPLES DE ENTRADA DESDE LA CONSOLA
    
    /**  Cierto si ya no quedan datos (carácteres) que leer hasta el fin de línea.
    * @return Cierto si ya no quedan datos (carácteres) que leer hasta el fin de línea.
    */
    public static boolean isEndOfLine()
    {   return Consola.isEndOfLine();
    }

    
    /** Estado de error de la última operación realizada.
    * @return Estado de error de la última operación realizada.
    * @see SimpleIO#NO_ERROR
    * @see SimpleIO#ERROR_INDEFINIDO
    * @see SimpleIO#ERROR_CONVERSION
    * @see SimpleIO#ERROR_FIN_FICHERO
    */
    public static int status()
    { return Consola.status();
    }
    
    /** Devuelve el mensaje asociado al estado de error de la última operación realizada.
    * @return Texto con el mensaje de error.
    */
    public static String msgError()
    {  return Consola.msgError();
    }
    
    /** Leer el siguiente carácter.
    * @return Carácter leído. 
    */
    public static char readChar()
    {  return Consola.readChar();
    }
    
    /** Eliminar el siguiente carácter.
    */
    public static void skipChar()
    {  Consola.skipChar();
    }
    
    /**  Leer el siguiente entero.
    * @return Entero extraído.
    */
    public static int readInt()
    {  return Consola.readInt();
    }
    
    /** Leer el siguiente dato real.
    * @return Real leído. 
    */
    public static double readDouble()
    {  return Consola.readDouble();
    }
    
    /**  Leer el siguiente token como palabra o cadena alfanumérica.
    * @return palabra o cadena alfanumérica extraída. 
    */
    public static String readKeyword()
    {  return Consola.readKeyword();
    }
    
    /**  Leer el siguiente dato booleano.
    * @return Datos booleano extraído. 
    */
    public static boolean readBoolean()
    {  return Consola.readBoolean();
    }
    
    /** Leer el resto de la línea en curso.
    */
    public static String readLine()
    {  return Consola.readLine();
    }
    
    /** Saltar el resto de la línea en curso.
    */
    public static void skipLine()
    {  Consola.skipLine();
    }
    
    //-------------------------- OPERACIONES DE SALIDA HACIA LA CONSOLA-------------------------
    
    // OPERACIONES SIMPLES DE SALIDA A LA CONSOLA
    /** Escribe un dato lógico en la linea en curso y no termina.
     *  @param val Dato lógico (verdadero o falso).
     *  @see TextFile#write(boolean)
     */
    public static void write(boolean val)
    { Consola.write(val);
    }
    
   /**  Escribe un carácter en la linea en curso y no termina.
     *  @param val Carácter.
     *  @see TextFile#write(char)
     */
    public static void write(char val)
    { Consola.write(val);
    }
    
    /**  Escribe un entero en la línea en curso y no termina.
     *  @param val Entero.
     *  @see TextFile#write(int)
     */
    public static void write(int val)
    { Consola.write(val);
    }
    
    /**  Escribe un real en la línea en curso y no termina.
     *  @param val Real (flotante).
     *  @see TextFile#write(double)
     */
    public static void write(double val)
    { Consola.write(val);
    }
    
    /**  Escribe una cadena en la línea en curso y no termina.
     *  @param val Cadena.
     *  @see TextFile#write(String)
     */
    public static void write(String val)
    { Consola.write(val);
    }
 
    /** Escribe un dato lógico en la línea en curso y termina.
     *  @param val Dato lógico (verdadero o falso).
     *  @see TextFile#writeln(boolean)
     */
    public static void writeln(boolean val)
    { Consola.writeln(val);
    }
    
    /**  Escribe un carácter en la linea en curso y termina.
     *  @param val Carácter.
     *  @see TextFile#writeln(char)
     */
    public static void writeln(char val)
    { Consola.writeln(val);
    }
    
    /**  Escribe un entero en la línea en curso y termina.
     *  @param val Entero.
     *  @see TextFile#writeln(int)
     */
    public static void writeln(int val)
    { Consola.writeln(val);
    }
    
    /**  Escribe un real en la línea en curso y termina.
     *  @param val Real (flotante).
     *  @see TextFile#writeln(double)
     */
    public static void writeln(double val)
    { Consola.writeln(val);
    }
    
    /**  Escribe una cadena en la línea en curso y termina.
     *  @param val Cadena.
     *  @see TextFile#writeln(String)
     */
    public static void writeln(String val)
    { Consola.writeln(val);
    }

 
    /** Escribir en la consola un sucesión de objetos conforme a un formato.
     *  @param fmt Cadena de formato
     *  @param args Resto de argumentos (objetos) variable, pero debe
     *         corresponderse en número con los que aparecen en la cadena de formato.
     *  @see TextFile#writeFmt(String,Object...)
     */
    public static void writeFmt(String fmt,Object... args)
    {  Consola.writeFmt(fmt,args);
    }
    
    //-------------------------- OPERACIONES DE FICHEROS BINARIOS GENERALES-------------------------
    
    // OPERACIONES SIMPLES CON FICHEROS BINARIOS "CASI" GENERALES:
     
    /** Abrir para lectura un fichero binario general.
     *  @param nomFich Nombre del fichero a leer
     *  @return Objeto fichero binario general.
     */
    public static GeneralFile openGeneralFile(String nomFich) 
    {  return new GeneralFile(nomFich,MODO_LECTURA);
    }

    /** Crear para escritura un fichero binario general. Sobreescribe en caso de existir el fichero.
     *  @param nomFich Nombre del fichero a crear.
     *  @return Objeto fichero binario general.
     */
    public static GeneralFile createGeneralFile(String nomFich) 
    {  return new GeneralFile(nomFich,MODO_ESCRITURA);
    }
    
    /** Cerrar un fichero.
     *  @param fich Fichero binario general a cerrar.
     */
    public static void close(GeneralFile fich)
    {  fich.close();
    }
    
    
    // OPERACIONES SIMPLES DE ENTRADA CON FICHEROS BINARIOS:
    
    /** Cierto si ya no quedan más datos que leer en el fichero.
    * @param fich Fichero binario a comprobar
    * @return Cierto si ya no quedan más datos que leer en el fichero. 
    */
    public static boolean isEndOfFile(GeneralFile fich)
    {   return fich.isEndOfFile();
    }
    
    
    /** Estado de error de la última operación realizada.
    * @param fich Fichero binario a comprobar 
    * @return Estado de error de la última operación realizada.
    * @see SimpleIO#NO_ERROR
    * @see SimpleIO#ERROR_INDEFINIDO
    * @see SimpleIO#ERROR_APERTURA
    * @see SimpleIO#ERROR_FIN_FICHERO
    */
    public static int status(GeneralFile fich)
    { return fich.status();
    }
    
    /** Devuelve el mensaje asociado al estado de error de la última operación realizada.
    * @param fich Fichero binario a comprobar 
    * @return Texto con el mensaje de error.
    */
    public static String msgError(GeneralFile fich)
    {  return fich.msgError();
    }

    
    /** Leer el siguiente objeto.
    *  @param fich Fichero binario general para leer el nuevo dato.
    */
    public static Object readOther(GeneralFile fich)
    {  return fich.readOther();
    }
    
    /** Leer el siguiente entero.
    *  @param fich Fichero binario general para leer el nuevo dato.
    */
    public static int readInt(GeneralFile fich)
    {  return fich.readInt();
    }
    
    /** Leer el siguiente real.
    *  @param fich Fichero binario general para leer el nuevo dato.
    */
    public static double readDouble(GeneralFile fich)
    {  return fich.readDouble();
    }
        
    
    
    
    // OPERACIONES SIMPLES DE SALIDA A FICHEROS BINARIOS
    
    /** Escribir el siguiente objeto:
    *  @param fich Fichero binario general donde escribir el nuevo objeto.
    *  @param dato Nuevo dato binario general
    */
    public static void writeOther(GeneralFile fich,Object dato)
    { fich.writeOther(dato);
    }   
    
    /** Escribir el siguiente entero.
    *  @param fich Fichero binario general donde escribir el nuevo dato.
    *  @param dato Nuevo dato entero
    */
    public static void writeInt(GeneralFile fich,int dato)
    { fich.writeInt(dato);
    }
    
    /** Escribir el siguiente real.
    *  @param fich Fichero binario general donde escribir el nuevo dato.
    *  @param dato Nuevo dato real
    */
    public static void writeDouble(GeneralFile fich,double dato)
    { fich.writeDouble(dato);
    }
    
}
