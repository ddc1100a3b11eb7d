package uva.infor.soft;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;

/**
 * Permite leer o escribir ficheros en modo binario y genéricos:
 * podrán almacenar datos de una determinada clase genérica
 * (que puede ser cualquiera).
 * Este objeto empaqueta la funcionalidad de FileOutputStream y ObjectOutputStream,
 * para ficheros de escritura; y la de FileInputStream y ObjectInputStream,
 * para ficheros de lectura; proporcionando además un sistema de captura de errores(excepciones).
 * Hereda de la interfaz "Iterator", de manera que un
 *    BinaryFile\<TipoDato\>
 * pueda usarse directamente en bucles "for each".
 */
public class BinaryFile<E> implements Iterable<E>,Iterator<E>
{  private FileInputStream fis=null;  // Objetos para entrada/salida por fichero.
   private ObjectInputStream ois=null;
   private FileOutputStream fos=null;
   private ObjectOutputStream oos=null;
   /**
    * Only the value 1 opens for reading; every other value takes the writing branch of the
    * constructor.
    */
   private int modo;                   // Modo en que se ha abierto el fichero
   /**
    * msgError() uses this as an index into SimpleIO.msgPredef, so it must hold one of the codes
    * 0..5.
    */
   private int estado;                 // Estado de error de última operación
   private boolean cerrado=true;       // Cierto si no está abierto ningún fichero
   private E datoSig=null;           // Sgte. dato a devolver en modo lectura
   /**
    * Holds NO_ERROR, -1 at end of file, or an error code. isEndOfFile() treats anything but
    * NO_ERROR as the end.
    * It starts at -1, so a file that could not be opened for reading counts as at its end.
    */
   private int estadoSig=-1;           // Estado final del sgte. dato a devolver en modo lectura (-1 en fin de fichero)

   /** @param nomFich Nombre del fichero.
    *  @param modo 1 para lectura y 2 para escritura. (Usar constantes simbólicas).
    */
   public BinaryFile(String nomFich,int modo)
   {  this.modo=modo;
      estado=SimpleIO.NO_ERROR;
      try
      {  if (modo==SimpleIO.MODO_LECTURA)   // Lectura
         {  fis=new FileInputStream(nomFich);
            // The stream header is read here. An empty file, or one not written by
            // ObjectOutputStream, raises an IOException and gives ERROR_INDEFINIDO.
            ois=new ObjectInputStream(fis);
            // Reading ahead lets hasNext() answer before the first read. Because iterator()
            // returns this object, the file can be walked only once per opening.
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
         // Because of erasure this cast is unchecked. An object of the wrong class surfaces as a
         // ClassCastException at the caller. ERROR_TIPOS only means the stored class could not be
         // loaded.
         datoSig=(E)ois.readObject();
      } 
      catch (EOFException  ex) { estadoSig=-1; datoSig=null; }
      catch (IOException ex) { estadoSig=SimpleIO.ERROR_INDEFINIDO; datoSig=null; }
      catch (ClassNotFoundException ex) { estadoSig=SimpleIO.ERROR_TIPOS; datoSig=null; }
   }

   /** Leer el siguiente dato binario.
    *  @return El siguiente dato del fichero (puede ser null).
    */
   public E read()
   {  if (modo==SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(SimpleIO.msgErrLE);
      if (cerrado) throw new UnsupportedOperationException(SimpleIO.msgErrOPC);
      // datoSig is null here, so this and every later call return null with ERROR_FIN_FICHERO.
      if (estadoSig==-1)
      {  estado=SimpleIO.ERROR_FIN_FICHERO;
         return datoSig;
      }
      else
      {  estado=estadoSig;         
         E dato=datoSig;
         // A failure in this read-ahead is reported by the next read, not by this one.
         lecturaAdelantada();     
         return dato;
      }
   }


   /** Escribir el siguiente dato.
    *  @param dato Nuevo dato binario
    */
   public void write(E dato)
   {  if (modo==SimpleIO.MODO_LECTURA) throw new UnsupportedOperationException(SimpleIO.msgErrEL);
      if (cerrado) throw new UnsupportedOperationException(SimpleIO.msgErrOPC);
      estado=SimpleIO.NO_ERROR;
      // A non-Serializable object throws NotSerializableException, which is an IOException, so it
      // ends as ERROR_INDEFINIDO.
      try { oos.writeObject(dato); }
      catch (IOException ex) { estado=SimpleIO.ERROR_INDEFINIDO; }
   }

   /** Cierto si está a fin de fichero.
    * @return Cierto si se ha alcanzado el fin de fichero; falso en otro caso.
    */
   public boolean isEndOfFile()
   {  if (modo==SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(SimpleIO.msgErrEOF);
      if (cerrado) throw new UnsupportedOperationException(SimpleIO.msgErrOPC);
      // Also true after ERROR_INDEFINIDO or ERROR_TIPOS, so a for-each loop stops at the first
      // failed read.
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

   /** Implementacion de 'iterator' de la interfaz Iterable
    *  @return Devuelve el propio objeto a recorrer, ya que éste implementa la interfaz "Iterator"
    */
   @Override
   public Iterator<E> iterator() { return this; }
   
   /** Implementacion del método 'hasNext' de la interfaz Iterator:
    *  @return Cierto si se pueden leer más datos. Falso en caso contrario.
    */
   @Override
   public boolean hasNext() { return !isEndOfFile(); }

   /** Implementacion del método 'next' de la interfaz Iterator.
    *  Lee y devuelve el siguiente dato del fichero.
    */
   @Override
   public E next() { return read(); }

   /** Implementacion del método 'remove' de la interfaz Iterator.
    *  Este método no está soportado.
    */
   @Override
   public void remove()
   {  throw new UnsupportedOperationException("Not supported yet.");
   }
}
