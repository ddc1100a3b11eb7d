/*
 * Checks that misused files throw UnsupportedOperationException with the message constant SimpleIO
 * defines for each case. For text, general and binary files alike, reading a file opened for
 * writing, writing to one opened for reading and using any file after close are rejected, and so
 * is closing the console.
 */
package uva.infor.soft;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

/** Operaciones no permitidas: UnsupportedOperationException con su mensaje. */
public class UsoIndebidoTest
{  @Rule
   public TemporaryFolder carpeta=new TemporaryFolder();

   /**
    * Requires both the exception type and its exact message, so a different message fails the
    * test.
    */
   private static void rechaza(String mensaje,ThrowingRunnable operacion)
   {  assertEquals(mensaje,assertThrows(UnsupportedOperationException.class,operacion).getMessage());
   }

   @Test
   public void ficheroDeTexto() throws Exception
   {  String nombre=carpeta.newFile().getPath();
      TextFile f=SimpleIO.createTextFile(nombre);
      // A file just created for writing cannot be read.
      rechaza(SimpleIO.msgErrLE,() -> SimpleIO.readInt(f));
      SimpleIO.close(f);
      // After close, the same file rejects further writes with a different message than the mode
      // errors.
      rechaza(SimpleIO.msgErrOPC,() -> SimpleIO.writeln(f,1));
      TextFile g=SimpleIO.openTextFile(nombre);
      rechaza(SimpleIO.msgErrEL,() -> SimpleIO.write(g,"x"));
      SimpleIO.close(g);
      rechaza(SimpleIO.msgErrOPC,() -> SimpleIO.readLine(g));
      // The console shares the TextFile close call but cannot be closed.
      rechaza(SimpleIO.msgErrCC,() -> SimpleIO.close(SimpleIO.Consola));
   }

   @Test
   public void ficheroGeneral() throws Exception
   {  String nombre=carpeta.newFile().getPath();
      GeneralFile f=SimpleIO.createGeneralFile(nombre);
      rechaza(SimpleIO.msgErrLE,() -> SimpleIO.readInt(f));
      SimpleIO.close(f);
      rechaza(SimpleIO.msgErrOPC,() -> SimpleIO.writeInt(f,1));
      GeneralFile g=SimpleIO.openGeneralFile(nombre);
      rechaza(SimpleIO.msgErrEL,() -> SimpleIO.writeDouble(g,1));
      SimpleIO.close(g);
      // isEndOfFile is also refused on a closed file, not only reads and writes.
      rechaza(SimpleIO.msgErrOPC,() -> SimpleIO.isEndOfFile(g));
   }

   @Test
   public void ficheroBinario() throws Exception
   {  String nombre=carpeta.newFile().getPath();
      BinaryFile<String> f=new BinaryFile<>(nombre,SimpleIO.MODO_ESCRITURA);
      rechaza(SimpleIO.msgErrLE,() -> f.read());
      f.close();
      rechaza(SimpleIO.msgErrOPC,() -> f.write("x"));
      BinaryFile<String> g=new BinaryFile<>(nombre,SimpleIO.MODO_LECTURA);
      rechaza(SimpleIO.msgErrEL,() -> g.write("x"));
      g.close();
      rechaza(SimpleIO.msgErrOPC,() -> g.read());
   }
}
