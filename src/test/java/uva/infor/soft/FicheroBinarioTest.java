/*
 * Writes three strings to a BinaryFile and reads them back, first with read and then by iterating
 * over the file. Iteration continues from the current position, and reading past the end returns
 * null with an end-of-file status.
 */
package uva.infor.soft;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FicheroBinarioTest
{  @Rule
   public TemporaryFolder carpeta=new TemporaryFolder();

   @Test
   public void escrituraYLectura() throws Exception
   {  String nombre=carpeta.newFile().getPath();
      BinaryFile<String> f=new BinaryFile<>(nombre,SimpleIO.MODO_ESCRITURA);
      f.write("a"); f.write("b"); f.write("c");
      f.close();

      f=new BinaryFile<>(nombre,SimpleIO.MODO_LECTURA);
      assertEquals("a",f.read());
      List<String> resto=new ArrayList<>();
      // The loop yields only "b" and "c", because "a" was already consumed by read.
      for (String s: f) resto.add(s);
      assertEquals(List.of("b","c"),resto);
      assertTrue(f.isEndOfFile());
      assertNull(f.read());
      assertEquals(SimpleIO.ERROR_FIN_FICHERO,f.status());
      assertEquals("Fin de fichero alcanzado",f.msgError());
      f.close();
   }

   @Test
   public void ficheroVacio() throws Exception
   {  BinaryFile<String> f=new BinaryFile<>(carpeta.newFile().getPath(),SimpleIO.MODO_LECTURA);
      // A freshly opened empty file reports ERROR_INDEFINIDO, and iterating over it yields
      // nothing.
      assertEquals(SimpleIO.ERROR_INDEFINIDO,f.status());
      for (String s: f) fail(s);
      f.close();
   }
}
