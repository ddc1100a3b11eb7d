/*
 * Writes values to a TextFile and checks the exact text produced, then reads files built from
 * fixed contents with line, token and character reads. The cases show how each read moves the
 * position across line breaks and what a failed conversion or a read at the end returns.
 */
package uva.infor.soft;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FicheroTextoTest
{  @Rule
   public TemporaryFolder carpeta=new TemporaryFolder();

   /**
    * Creates a temporary file holding the given text and returns its path, so each read case
    * starts from known contents.
    */
   private String fichero(String contenido) throws Exception
   {  File f=carpeta.newFile();
      Files.writeString(f.toPath(),contenido);
      return f.getPath();
   }

   @Test
   public void escritura() throws Exception
   {  String nombre=fichero("");
      TextFile f=SimpleIO.createTextFile(nombre);
      SimpleIO.write(f,true); SimpleIO.write(f,'c'); SimpleIO.write(f,3);
      SimpleIO.write(f,2.5); SimpleIO.write(f,"x");
      SimpleIO.writeln(f,false); SimpleIO.writeln(f,'d'); SimpleIO.writeln(f,4);
      SimpleIO.writeln(f,1.5); SimpleIO.writeln(f,"y");
      SimpleIO.writeFmt(f,"%d-%s\n",7,"z");
      SimpleIO.close(f);
      // Every writeln ends its value with "\n", and writeFmt adds only what the format contains.
      assertEquals("SIc32.5xNO\nd\n4\n1.5\ny\n7-z\n",Files.readString(new File(nombre).toPath()));
   }

   @Test
   public void lectura() throws Exception
   {  TextFile f=SimpleIO.openTextFile(fichero("hola mundo\n42 3.5 si\nuno dos\n"));
      // readLine consumes the line break too, so the next read starts on the second line.
      assertEquals("hola mundo",SimpleIO.readLine(f));   // primera lectura del fichero
      assertEquals(42,SimpleIO.readInt(f));
      assertEquals(3.5,SimpleIO.readDouble(f),0);
      assertTrue(SimpleIO.readBoolean(f));
      assertTrue(SimpleIO.isEndOfLine(f));
      // Although the line had ended, readKeyword moves past the line break to find "uno".
      assertEquals("uno",SimpleIO.readKeyword(f));
      assertEquals(0,SimpleIO.readDouble(f),0);
      assertEquals(SimpleIO.ERROR_CONVERSION,SimpleIO.status(f));
      assertEquals("Imposible traducir \"dos\" a un real.",SimpleIO.msgError(f));
      // The failed conversion consumed "dos" but not the line break after it, which skipLine
      // removes next.
      assertFalse(SimpleIO.isEndOfFile(f));
      SimpleIO.skipLine(f);
      assertTrue(SimpleIO.isEndOfFile(f));
      // At the end of the file readInt yields 0 and sets ERROR_FIN_FICHERO.
      assertEquals(0,SimpleIO.readInt(f));
      assertEquals(SimpleIO.ERROR_FIN_FICHERO,SimpleIO.status(f));
      SimpleIO.close(f);

      f=SimpleIO.openTextFile(fichero("hola\nsegunda linea\n"));
      assertEquals('h',SimpleIO.readChar(f));   // primera lectura del fichero
      // Skips the 'o' without returning it.
      SimpleIO.skipChar(f);
      assertEquals('l',SimpleIO.readChar(f));
      assertFalse(SimpleIO.isEndOfLine(f));
      // isEndOfLine only looks ahead, so the 'a' is still there to be read.
      assertEquals('a',SimpleIO.readChar(f));   // tras mirar lo siguiente
      SimpleIO.skipLine(f);
      assertFalse(SimpleIO.isEndOfFile(f));
      // Reading the last line leaves the file at its end.
      assertEquals("segunda linea",SimpleIO.readLine(f));
      assertTrue(SimpleIO.isEndOfFile(f));
      SimpleIO.close(f);
   }

   @Test
   public void ficheroInexistente()
   {  TextFile f=SimpleIO.openTextFile(new File(carpeta.getRoot(),"no.txt").getPath());
      assertEquals(SimpleIO.ERROR_APERTURA,SimpleIO.status(f));
      assertEquals("Error de apertura de fichero",SimpleIO.msgError(f));
   }
}
