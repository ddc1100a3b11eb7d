import uva.infor.soft.SimpleIO;
import uva.infor.soft.TextFile;

/**
 * Ejemplo de uso de SimpleIO: lee dos enteros de la consola, los guarda con su suma
 * en un fichero de texto y muestra lo que se lee de ese fichero.
 */
public class Ejemplo
{  public static void main(String[] args)
   {  int[] num=new int[2];
      SimpleIO.writeln("Escriba dos enteros:");
      for (int i=0;i<num.length;i++)
      {  num[i]=SimpleIO.readInt();
         if (SimpleIO.status()!=SimpleIO.NO_ERROR)
         {  SimpleIO.writeln(SimpleIO.msgError());
            return;
         }
      }
      TextFile fich=SimpleIO.createTextFile("ejemplo.txt");
      SimpleIO.writeFmt(fich,"%d + %d = %d\n",num[0],num[1],num[0]+num[1]);
      SimpleIO.close(fich);
      fich=SimpleIO.openTextFile("ejemplo.txt");
      SimpleIO.writeln("Contenido de ejemplo.txt: "+SimpleIO.readLine(fich));
      SimpleIO.close(fich);
   }
}
