/*
 * Checks console writing and reading through SimpleIO, with standard input fed from a fixed string
 * and standard output captured in a byte buffer. Reading consumes that input in order across the
 * assertions of one test, and conversion errors are reported through status and msgError instead
 * of exceptions.
 */
package uva.infor.soft;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Consola: SimpleIO.Consola toma System.in y System.out al cargarse la clase SimpleIO,
 * así que se sustituyen antes (surefire usa una JVM por clase de prueba).
 */
public class ConsolaTest
{  private static final ByteArrayOutputStream salida=new ByteArrayOutputStream();

   @BeforeClass
   public static void sustituirConsola()
   {  System.setIn(new ByteArrayInputStream(
            "12 3.5 hola SI\nxy resto\nsaltada\nfin\nsiete\n".getBytes()));
      // Auto-flush makes every write reach the buffer before it is inspected.
      System.setOut(new PrintStream(salida,true));
   }

   @Test
   public void escritura()
   {  salida.reset();
      SimpleIO.write(true); SimpleIO.write('c'); SimpleIO.write(3);
      SimpleIO.write(2.5); SimpleIO.write("x");
      SimpleIO.writeln(false); SimpleIO.writeln('d'); SimpleIO.writeln(4);
      SimpleIO.writeln(1.5); SimpleIO.writeln("y");
      SimpleIO.writeFmt("%d-%s",7,"z");
      // Booleans are written as SI and NO, and write adds no separator, so consecutive values run
      // together.
      assertEquals("SIc32.5xNO\nd\n4\n1.5\ny\n7-z",salida.toString());
   }

   @Test
   public void lectura()
   {  assertEquals(12,SimpleIO.readInt());
      assertEquals(3.5,SimpleIO.readDouble(),0);
      assertEquals("hola",SimpleIO.readKeyword());
      // Still false because " SI" remains on the first input line.
      assertFalse(SimpleIO.isEndOfLine());
      assertTrue(SimpleIO.readBoolean());
      assertTrue(SimpleIO.isEndOfLine());
      assertEquals('x',SimpleIO.readChar());
      // Skips the 'y' so that readLine returns the rest of that line with its leading space.
      SimpleIO.skipChar();
      assertEquals(" resto",SimpleIO.readLine());
      // Discards the whole "saltada" line.
      SimpleIO.skipLine();
      assertEquals("fin",SimpleIO.readLine());
      assertEquals(SimpleIO.NO_ERROR,SimpleIO.status());
      // "siete" cannot be converted, so readInt yields 0 and the failure shows only in status.
      assertEquals(0,SimpleIO.readInt());
      assertEquals(SimpleIO.ERROR_CONVERSION,SimpleIO.status());
      assertEquals("Imposible traducir \"siete\" a un entero.",SimpleIO.msgError());
   }
}
