package uva.infor.soft;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Permite leer o escribir ficheros en modo binario y casi-genéricos:
 * podrán almacenar datos de cualquier clase, que no debería ser muy compleja.
 * Este objeto empaqueta la funcionalidad de FileOutputStream y ObjectOutputStream,
 * para ficheros de escritura; y la de FileInputStream y ObjectInputStream,
 * para ficheros de lectura; proporcionando además un sistema de captura de errores(excepciones).
 */
public class GeneralFile
{  private FileInputStream fis=null;  // Objetos para entrada/salida por fichero.
   private ObjectInputStream ois=null;
   private FileOutputStream fos=null;
   private ObjectOutputStream oos=null;
   private int modo;                   // Modo en que se ha abierto el fichero
   /**
    * msgError() indexes SimpleIO.msgPredef with this, so only the codes 0..5 may be stored.
    */
   private int estado;                 // Estado de error de última operación
   private boolean cerrado=true;       // Cierto si no está abierto ningún fichero
   private Object datoSig=null;  // Sgte. dato a devolver en modo lectura
   /**
    * isEndOfFile() reports the end for any value other than NO_ERROR, including -1 and every error
    * code.
    * It starts at -1, so a file that could not be opened for reading counts as at its end.
    */
   private int estadoSig=-1;           // Estado final del sgte. dato a devolver en modo lectura (-1 en fin de fichero)

   /** @param nomFich Nombre del fichero.
    *  @param modo 1 para lectura y 2 para escritura. (Usar constantes simbólicas).
    */
   public GeneralFile(String nomFich,int modo)
   {  this.modo=modo;
      estado=SimpleIO.NO_ERROR;
      try
      {  if (modo==SimpleIO.MODO_LECTURA)   // Lectura
         {  fis=new FileInputStream(nomFich);
            // The header is read at once. An empty file or one without an object stream header
            // fails here with ERROR_INDEFINIDO.
            ois=new ObjectInputStream(fis);
            // The first object is fetched now, so isEndOfFile() is valid before any read. A stream
            // holding no objects is at its end immediately.
            lecturaAdelantada();
         }
         else          // Escritura
         {  fos=new FileOutputStream(nomFich,false);
            oos=new ObjectOutputStream(fos);
         }
      }
      catch (FileNotFoundException ex) { estado=SimpleIO.ERROR_APERTURA; }
      catch (IOException ex) { estado=SimpleIO.ERROR_INDEFINIDO; }
      cerrado=false;
   }

   /** Cerrar el fichero. Siempre se debe cerrar para garantizar una escritura correcta de datos.
    */
   public void close()
   {  try
      {  // Closing fis also releases a file whose stream header could not be read.
         if (modo==SimpleIO.MODO_LECTURA) { if (fis!=null) fis.close(); }
         else if (oos!=null) oos.close();
      }
      catch (IOException ex) { estado=SimpleIO.ERROR_INDEFINIDO; }
      cerrado=true;
   }

   /** Leer el siguiente dato binario. Modificar estadoSig según el estado final del fichero
    *  en la vuelta de la lectura, y datoSig con el último dato leído
    */
   private void lecturaAdelantada()
   {  try
      {  estadoSig=SimpleIO.NO_ERROR;
         // ERROR_TIPOS here only means the class of the stored object is not available.
         datoSig=ois.readObject();
      } 
      catch (EOFException  ex) { estadoSig=-1; datoSig=null; }
      catch (IOException ex) { estadoSig=SimpleIO.ERROR_INDEFINIDO; datoSig=null; }
      catch (ClassNotFoundException ex) { estadoSig=SimpleIO.ERROR_TIPOS; datoSig=null; }
   }

   /** Leer el siguiente objeto.
    *  @return El siguiente objeto del fichero (puede ser null).
    */
   public Object readOther()
   {  if (modo==SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(SimpleIO.msgErrLE);
      if (cerrado) throw new UnsupportedOperationException(SimpleIO.msgErrOPC);
      // Once the end is reached nothing more is read. Each call returns null and sets
      // ERROR_FIN_FICHERO.
      if (estadoSig==-1)
      {  estado=SimpleIO.ERROR_FIN_FICHERO;
         return datoSig;
      }
      else
      {  estado=estadoSig;         
         Object dato=datoSig;
         // An error in this read-ahead appears in the following call, not in the current one.
         lecturaAdelantada();     
         return dato;
      }
   }
   
   /** Leer el siguiente dato entero.
    *  @return El siguiente entero del fichero (0 si el dato no es un entero).
    */
   public int readInt()
   { Object dato=readOther();
     // Any non-Integer yields 0 with ERROR_TIPOS, overwriting the code set by readOther(); this
     // includes the null returned at end of file. The object is consumed either way, and a stored
     // Long or Short is not accepted.
     if (dato instanceof Integer) return (Integer)dato;
     else
     {  estado=SimpleIO.ERROR_TIPOS;
        return 0;
     }
   }
   
   /** Leer el siguiente dato real.
    *  @return El siguiente real del fichero (0.0 si el dato no es un real).
    */
   public double readDouble()
   { Object dato=readOther();
     // Only a Double matches. An Integer or Float written with writeOther() gives 0.0 and
     // ERROR_TIPOS.
     if (dato instanceof Double) return (Double)dato;
     else
     {  estado=SimpleIO.ERROR_TIPOS;
        return 0.0;
     }
   }

   /** Escribir el siguiente objeto:
    *  @param dato Nuevo dato binario
    */
   public void writeOther(Object dato)
   {  if (modo==SimpleIO.MODO_LECTURA) throw new UnsupportedOperationException(SimpleIO.msgErrEL);
      if (cerrado) throw new UnsupportedOperationException(SimpleIO.msgErrOPC);
      estado=SimpleIO.NO_ERROR;
      // The object must be Serializable. Otherwise NotSerializableException, an IOException, sets
      // ERROR_INDEFINIDO.
      try { oos.writeObject(dato); }
      catch (IOException ex) { estado=SimpleIO.ERROR_INDEFINIDO; }
   }   
   
   /** Escribir el siguiente entero:
    *  @param dato Nuevo entero
    */
   public void writeInt(int dato)
   {  writeOther(new Integer(dato));
   }   
   
   /** Escribir el siguiente real:
    *  @param dato Nuevo real
    */
   public void writeDouble(double dato)
   {  writeOther(new Double(dato));
   }   

   /** Cierto si está a fin de fichero.
    * @return Cierto si se ha alcanzado el fin de fichero; falso en otro caso.
    */
   public boolean isEndOfFile()
   {  if (modo==SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(SimpleIO.msgErrEOF);
      if (cerrado) throw new UnsupportedOperationException(SimpleIO.msgErrOPC);
      // True at end of file and also after any read error in the read-ahead.
      return (estadoSig!=SimpleIO.NO_ERROR);
   }


   /** Estado de error de la última operación realizada:
    *  NO_ERROR,ERROR_INDEFINIDO, ERROR_APERTURA y/o ERROR_FIN_FICHERO (constantes de SimpleIO).
    *  @return Estado de error de la última operación.
    */
   public int status()
   { return estado; }


   /** Mensaje (en español) asociado al estado de error de la última operación.
    *  @return Texto con el mensaje de error.
    */
   public String msgError()
   { return SimpleIO.msgPredef[estado]; }
}
