/*
 * Stores values of different types in a GeneralFile and reads them back with typed methods. A read
 * of the wrong type returns a neutral value and sets ERROR_TIPOS, and a file that cannot be opened
 * behaves as already ended.
 */
package uva.infor.soft;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FicheroGeneralTest
{  @Rule
   public TemporaryFolder carpeta=new TemporaryFolder();

   @Test
   public void escrituraYLectura() throws Exception
   {  String nombre=carpeta.newFile().getPath();
      GeneralFile f=SimpleIO.createGeneralFile(nombre);
      SimpleIO.writeInt(f,5);
      SimpleIO.writeDouble(f,2.5);
      SimpleIO.writeOther(f,"texto");
      SimpleIO.writeInt(f,6);
      SimpleIO.close(f);

      f=SimpleIO.openGeneralFile(nombre);
      assertEquals(5,SimpleIO.readInt(f));
      assertEquals(2.5,SimpleIO.readDouble(f),0);
      assertFalse(SimpleIO.isEndOfFile(f));
      assertEquals("texto",SimpleIO.readOther(f));
      // The stored 6 is consumed by the failed read, which is why the next check finds the end of
      // the file.
      assertEquals(0,SimpleIO.readDouble(f),0);   // es un entero
      assertEquals(SimpleIO.ERROR_TIPOS,SimpleIO.status(f));
      assertEquals("El fichero binario no almacena datos de ese tipo",SimpleIO.msgError(f));
      assertTrue(SimpleIO.isEndOfFile(f));
      assertNull(SimpleIO.readOther(f));
      assertEquals(SimpleIO.ERROR_FIN_FICHERO,SimpleIO.status(f));
      SimpleIO.close(f);
   }

   @Test
   public void ficheroInexistente()
   {  GeneralFile f=SimpleIO.openGeneralFile(new File(carpeta.getRoot(),"no.bin").getPath());
      assertEquals(SimpleIO.ERROR_APERTURA,SimpleIO.status(f));
      assertTrue(SimpleIO.isEndOfFile(f));
      assertNull(SimpleIO.readOther(f));
      SimpleIO.close(f);
   }
}
