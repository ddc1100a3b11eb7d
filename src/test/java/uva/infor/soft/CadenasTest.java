/*
 * Tests SimpleIO's string, conversion, array-length and random-number helpers by comparing each
 * call with a fixed expected value. String positions count from zero, and the cases show how
 * out-of-range positions and lengths are clipped instead of rejected.
 */
package uva.infor.soft;

import static org.junit.Assert.*;

import org.junit.Test;

/** Cadenas, conversiones, tamaños de arrays y números aleatorios. */
public class CadenasTest
{  @Test
   public void cadenas()
   {  assertEquals('A',SimpleIO.toUpperCase('a'));
      assertEquals('a',SimpleIO.toLowerCase('A'));
      assertEquals("HOLA",SimpleIO.toUpperCase("Hola"));
      assertEquals("hola",SimpleIO.toLowerCase("HoLa"));
      assertEquals(4,SimpleIO.length("hola"));
      assertEquals('l',SimpleIO.charAt("hola",2));
      // The third argument is a length, not an end index: from position 1 of "hola", two
      // characters give "ol"; a length of 10 is cut at the end of the string.
      assertEquals("ol",SimpleIO.substring("hola",1,2));
      assertEquals("ola",SimpleIO.substring("hola",1,10));
      assertEquals("la",SimpleIO.substring("hola",2));
      assertTrue(SimpleIO.compareStrings("abc","abd")<0);
      assertEquals("xbc",SimpleIO.setCharAt("abc",0,'x'));
      assertEquals("axc",SimpleIO.setCharAt("abc",1,'x'));
      // A position past the end appends the character and a negative one prepends it, so no index
      // error is raised.
      assertEquals("abcx",SimpleIO.setCharAt("abc",5,'x'));
      assertEquals("xabc",SimpleIO.setCharAt("abc",-1,'x'));
      assertEquals("aXYbc",SimpleIO.strInsert("abc",1,"XY"));
      assertEquals("XYabc",SimpleIO.strInsert("abc",-2,"XY"));
      assertEquals("abcZ",SimpleIO.strInsert("abc",9,'Z'));
      // Deletes a count of characters from a start position: two characters from position 2 of
      // "abcdef" remove "cd".
      assertEquals("abef",SimpleIO.strDelete("abcdef",2,2));
      assertEquals("ab",SimpleIO.strDelete("abcdef",2,10));
      // The range starting at -1 with count 3 covers positions -1 to 1, so only "ab" is removed.
      assertEquals("cdef",SimpleIO.strDelete("abcdef",-1,3));
      // Starting at the length of the string deletes nothing.
      assertEquals("abcdef",SimpleIO.strDelete("abcdef",6,1));
      assertEquals(2,SimpleIO.strIndexOf("abcabc","ca"));
      assertEquals(1,SimpleIO.strIndexOf("abcabc",'b'));
      // The search begins at position 2, so the first "bc" at 1 is skipped and the one at 4 is
      // found.
      assertEquals(4,SimpleIO.strIndexOf("abcabc",2,"bc"));
      assertEquals(-1,SimpleIO.strIndexOf("abcabc",5,'a'));
   }

   @Test
   public void conversiones()
   {  assertEquals(-12,SimpleIO.cad2Int("-12"));
      assertEquals(2.5,SimpleIO.cad2Double("2.5"),0);
      assertEquals("7",SimpleIO.int2Cad(7));
      assertEquals("0.25",SimpleIO.double2Cad(0.25));
      assertEquals("3-a",SimpleIO.strFmt("%d-%s",3,"a"));
   }

   @Test
   public void longitudes()
   {  assertEquals(2,SimpleIO.length(new String[]{"a","b"}));
      assertEquals(1,SimpleIO.length(new boolean[1]));
      assertEquals(2,SimpleIO.length(new char[2]));
      assertEquals(3,SimpleIO.length(new int[3]));
      assertEquals(4,SimpleIO.length(new double[4]));
      assertEquals(5,SimpleIO.length(new int[5][1]));
      assertEquals(6,SimpleIO.length(new double[6][1]));
   }

   @Test
   public void aleatorios()
   {  assertEquals(0,SimpleIO.aleatorio(1));
      boolean[] vistos=new boolean[3];
      // 300 draws over three values make it practically certain that each value appears, which the
      // final assertion checks.
      for (int i=0;i<300;i++)
      {  int n=SimpleIO.aleatorio(3);
         assertTrue(n>=0 && n<3);
         vistos[n]=true;
         double d=SimpleIO.aleatorio();
         assertTrue(d>=0 && d<1);
      }
      assertTrue(vistos[0] && vistos[1] && vistos[2]);
   }
}
