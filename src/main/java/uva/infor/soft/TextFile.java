/*
 * Reads and writes plain text on the console, on a file opened for reading or on a file opened for
 * writing, the mode being fixed at construction. Reading goes through one StreamTokenizer over a
 * PushbackReader, which switches between a word-and-number syntax for the typed reads and a
 * one-character-per-token syntax for readChar and readLine, always returning to word mode
 * afterwards. Read failures such as bad conversion or end of file are not thrown: each read
 * clears, then sets, a status code and an optional message that callers query through status() and
 * msgError(). Most methods throw UnsupportedOperationException when called in a mode that forbids
 * them or after close.
 */
package uva.infor.soft;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.StreamTokenizer;

public class TextFile {
    
    /**
     * Shared by every read method; its syntax is whatever the last setupTok call left, which is
     * word mode after any public read returns.
     */
    private StreamTokenizer tok = null;
    private FileReader fr = null;
    private PushbackReader pr = null;  // devuelve el caracter mirado por isEndOfLine/isEndOfFile
    private PrintWriter fw = null;
    private int  modo;      // del 0 al 2
    /**
     * Status code of the last read, or of the file opening; also the index into SimpleIO.msgPredef
     * used by msgError.
     */
    private int  estado;
    private String mensaje;  // mensaje de error
    /**
     * Set false even when opening the file failed, so only close() makes operations refuse to run.
     */
    private boolean cerrado = true;
    /**
     * Records which syntax tok currently has, true for word mode, so setupTok skips rebuilding
     * when asked for the mode already set; setting it false by hand forces a full rebuild.
     */
    private boolean  modoTok = false;  // numpal o lineas
    
    /**
     * Console variant: reads System.in in word mode and writes System.out; it cannot be closed and
     * has no end of file.
     */
    protected TextFile() {   // para SimpleIO
        tok = new StreamTokenizer(pr = new PushbackReader(new BufferedReader (
                new InputStreamReader (System.in))));
        fw = new PrintWriter (System.out);
        this.modo    = SimpleIO.MODO_CONSOLA;
        this.estado  = SimpleIO.NO_ERROR;
        this.mensaje = null;
        this.cerrado = false;
        setupTok(true);
    }
    
    /**
     * Any mode other than MODO_LECTURA opens a PrintWriter on the file, creating or truncating it.
     */
    public TextFile(String nomFich, int modo) {
        this.modo    = modo;
        this.estado  = SimpleIO.NO_ERROR;
        this.mensaje = null;
        try {
            if (modo == SimpleIO.MODO_LECTURA) {
                this.fr  = new FileReader (nomFich);
                this.tok = new StreamTokenizer (this.pr = new PushbackReader(this.fr));
                setupTok(true);
            } else 
                this.fw  = new PrintWriter(nomFich);
        } catch (FileNotFoundException ex) {
            // The failure is only recorded in estado; callers must check status() before using the
            // object.
            this.estado = SimpleIO.ERROR_APERTURA;
        }
        this.cerrado = false;
        setupTok (false);
    } //  TextFile
    
    /**
     * Coloca los parametros adecuados en tok, dependiendo de si 
     * se ha pedido un modo palabra (o numero) (numpal==true) o un
     * modo lineas
     * @param numpal si true modo palabra
     */
    private void setupTok (boolean numpal) {
        // The flag starts false, so in write mode (tok null) setupTok(false) returns here. The
        // reading constructor sets word mode first, so its setupTok(false) really sets line mode.
        if (numpal == this.modoTok) return;
        this.modoTok = numpal;
        if (numpal) {
            // Word mode: control characters, space, comma, semicolon and colon separate tokens,
            // letters and '@' start words, digits, '.' and '-' start numbers, and a line break
            // comes back as TT_EOL.
            this.tok.resetSyntax();
            this.tok.parseNumbers();
            this.tok.whitespaceChars(0x00,0x20);   // todo eso es blanco (' ')
            this.tok.whitespaceChars(',',',');
            this.tok.whitespaceChars(';',';');
            this.tok.whitespaceChars(':',':');
            this.tok.wordChars('@','Z');      // Letras mayusculas
            this.tok.wordChars('_','z');      // Letras minusculas
            // Covers the upper Latin-1 range, so accented letters such as á or ñ also form words.
            this.tok.wordChars(160,255);
            // A quoted text comes back as a single token whose ttype is the quote character and
            // whose sval holds the text without the quotes.
            this.tok.quoteChar('\"');
            this.tok.quoteChar('\'');
            this.tok.ordinaryChar('/');
            this.tok.eolIsSignificant(true);
        } else {
            // With every character ordinary, each character is its own token whose ttype is the
            // character itself; a '\n' token therefore equals TT_EOL, which is '\n'.
            this.tok.resetSyntax();
            this.tok.eolIsSignificant (true);
        } // if
    } // setupTok
    
    public void close() {
        if (modo == SimpleIO.MODO_CONSOLA) throw new UnsupportedOperationException ("No se puede cerrar la Consola!.");
        try {
            // pr and tok read from fr, so closing it ends reading.
            if (modo == SimpleIO.MODO_LECTURA) { if (this.fr != null) this.fr.close(); }
            else if (this.fw != null) this.fw.close();
        } catch (IOException ex) {}
        // From here on every method that checks cerrado throws.
        this.cerrado = true;
    } // close
    
    public boolean isEndOfLine () {
        if (modo == SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(
                "EndOfLine no tiene sentido en ficheros abiertos para escritura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        setupTok(true);
        // Peek only: blanks are skipped, but any other character is read alone and goes back to the
        // reader, so the next read, in word or line mode, still sees the whole item. An end of
        // line or of file is pushed back as a token. An I/O error is reported as end of line.
        this.tok.ordinaryChars('\"','\'');
        this.tok.ordinaryChars('-','9');
        this.tok.ordinaryChars('@',255);
        try {
            tok.nextToken();
            if (tok.ttype >= 0 && tok.ttype != StreamTokenizer.TT_EOL) this.pr.unread(tok.ttype);
            else tok.pushBack();
        } catch (IOException ex) {
            return true;
        } finally {
            // Forcing the flag false makes setupTok rebuild the whole word syntax, undoing the
            // ordinaryChars calls made for the peek.
            this.modoTok = false;
            setupTok(true);
        }
        // End of file also counts as end of line, so a loop on isEndOfLine stops at the last line.
        return (tok.ttype == StreamTokenizer.TT_EOL) || (tok.ttype == StreamTokenizer.TT_EOF);
    } // isEndOfLine
    
    public boolean isEndOfFile () {
        if (this.modo == SimpleIO.MODO_CONSOLA) throw new UnsupportedOperationException(
                "EndOfFile no tiene sentido en la Consola.");
        if (this.modo == SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(
                "EndOfFile no tiene sentido en ficheros abiertos para escritura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        setupTok(true);
        // The same one-character peek as isEndOfLine.
        this.tok.ordinaryChars('\"','\'');
        this.tok.ordinaryChars('-','9');
        this.tok.ordinaryChars('@',255);
        try {
            tok.nextToken();
            if (tok.ttype >= 0 && tok.ttype != StreamTokenizer.TT_EOL) this.pr.unread(tok.ttype);
            else tok.pushBack();
        } catch (IOException ex) {
            return true;
        } finally {
            this.modoTok = false;
            setupTok(true);
        }
        // A pending end of line gives false here, because only TT_EOF counts.
        return (this.tok.ttype == StreamTokenizer.TT_EOF);
    } // isEndOfFile
        
    public int status() { return this.estado; } // status

    public String msgError() {
        // A specific message set by the last read takes priority over the default text for the
        // status code.
        return this.mensaje != null? mensaje : SimpleIO.msgPredef[this.estado];
    } // msgError
        
    /**
     * Consumes one character with the same rules as readChar, skipping line breaks.
     */
    public void skipChar () { this.readChar(); } // skipChar
    
    public char readChar () {
        if (this.modo == SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(
                "Intento de lectura en fichero abierto para escritura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        // Line mode hands back blanks and punctuation as characters instead of skipping them.
        setupTok(false);
        this.tok.eolIsSignificant(false);
        this.estado  = SimpleIO.NO_ERROR;
        this.mensaje = null;
        try {
            // Skips any line breaks, so readChar never returns '\n'.
            do
                this .tok.nextToken();
            while (this.tok.ttype == '\n');
        } catch (IOException ex) {
            this.estado = SimpleIO.ERROR_INDEFINIDO;
            return 0;
        } finally {
            setupTok(true);
        }
        switch (tok.ttype) {
            // Line mode yields only single characters or end of file, so these cases signal a
            // tokenizer state the method does not expect.
            case StreamTokenizer.TT_NUMBER:
            case StreamTokenizer.TT_WORD:
            case StreamTokenizer.TT_EOL:
                throw new UnsupportedOperationException ("Fallo #666: Contacte con el profesor.");
            case StreamTokenizer.TT_EOF:
                this.estado = SimpleIO.ERROR_FIN_FICHERO;
                return 0;
            default:
                return (char) tok.ttype;
        } // switch
    } //  readChar    

    public int readInt() {
        int res;
        if (this.modo == SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(
                "Intento de lectura en fichero abierto para escritura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        setupTok(true);
        this.estado  = SimpleIO.NO_ERROR;
        this.mensaje = null;
        try {
            do
                this .tok.nextToken();
            while (this.tok.ttype == '\n');
        } catch (IOException ex) {
            this.estado = SimpleIO.ERROR_INDEFINIDO;
            return 0;
        }
        switch (tok.ttype) {
            case StreamTokenizer.TT_NUMBER:
                // Rounds, then accepts only if within 1e-5: "7" gives 7, "2.5" rounds to 3 but
                // differs by 0.5, so it fails; 1e10 rounds to 10000000000, wraps to 1410065408 in
                // the cast and fails too.
                res = (int) Math.round(this.tok.nval);
                if (Math.abs(tok.nval - res) > 1e-5) {
                    this.estado = SimpleIO.ERROR_CONVERSION;
                    this.mensaje = "Imposible traducir " + tok.nval + " a un entero" ;
                    return 0;
                } else
                    return res;
            // The tokenizer's number syntax has no exponent, so "1e5" yields 1 here and leaves the
            // word "e5" for the next read.
            case StreamTokenizer.TT_WORD:
                this.estado = SimpleIO.ERROR_CONVERSION;
                this.mensaje = "Imposible traducir \"" + tok.sval + "\" a un entero.";
                return 0;
            case StreamTokenizer.TT_EOF:
                this.estado = SimpleIO.ERROR_FIN_FICHERO;
                return 0;
            default:
                this.estado = SimpleIO.ERROR_CONVERSION;
                this.mensaje = "Imposible traducir caracter \"" + (char) tok.ttype + "\" a un entero.";
                return 0;
        } // switch
    } //  readInt
    
    public double readDouble() {
        if (this.modo == SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(
                "Intento de lectura en fichero abierto para escritura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        setupTok(true);
        this.estado  = SimpleIO.NO_ERROR;
        this.mensaje = null;
        try {
            do
                this .tok.nextToken();
            while (this.tok.ttype == '\n');
        } catch (IOException ex) {
            this.estado = SimpleIO.ERROR_INDEFINIDO;
            return 0;
        }
        switch (tok.ttype) {
            case StreamTokenizer.TT_NUMBER:
                return this.tok.nval;
            case StreamTokenizer.TT_WORD:
                this.estado = SimpleIO.ERROR_CONVERSION;
                this.mensaje = "Imposible traducir \"" + tok.sval + "\" a un real.";
                return 0;
            case StreamTokenizer.TT_EOF:
                this.estado = SimpleIO.ERROR_FIN_FICHERO;
                return 0;
            default:
                this.estado = SimpleIO.ERROR_CONVERSION;
                this.mensaje = "Imposible traducir caracter \"" + (char) tok.ttype + "\" a un real.";
                return 0;
        } // switch
    } //  readDouble
   
    public String readKeyword() {
        char ch;
        if (this.modo == SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(
                "Intento de lectura en fichero abierto para escritura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        setupTok(true);
        this.estado  = SimpleIO.NO_ERROR;
        this.mensaje = null;
        try {
            do
                this .tok.nextToken();
            while (this.tok.ttype == '\n');
        } catch (IOException ex) {
            this.estado = SimpleIO.ERROR_INDEFINIDO;
            return "";
        }
        switch (tok.ttype) {
            case StreamTokenizer.TT_NUMBER:
                // Numbers come back in Java double form, so an input of 42 yields "42.0".
                return Double.toString(tok.nval);
            case StreamTokenizer.TT_WORD:
                return this.tok.sval;
            case StreamTokenizer.TT_EOF:
                this.estado = SimpleIO.ERROR_FIN_FICHERO;
                return "";
            default:
                ch = (char) this.tok.ttype;
                // For a quoted token the text inside the quotes is returned, not the quote
                // character.
                if ((ch == '\"') || (ch == '\''))
                    return this.tok.sval;
                else
                    return Character.toString(ch);
        } // switch
    } //  readKeyword
        
    /**
     * Uppercase words accepted as true, separated by '|'; readBoolean searches it for the
     * uppercased word it reads.
     */
    private final String nomSi = "TRUE|YES|SI|OK|VALE";

    public boolean readBoolean() {
        if (this.modo == SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(
                "Intento de lectura en fichero abierto para escritura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        setupTok(true);
        this.estado  = SimpleIO.NO_ERROR;
        this.mensaje = null;
        try {
            do
                this .tok.nextToken();
            while (this.tok.ttype == '\n');
        } catch (IOException ex) {
            this.estado = SimpleIO.ERROR_INDEFINIDO;
            return false;
        }
        switch (tok.ttype) {
            case StreamTokenizer.TT_NUMBER:
                // Only positive numbers are true: 0 and -1 give false, 0.5 gives true.
                return this.tok.nval > 0;
            case StreamTokenizer.TT_WORD:
                // The word is uppercased first, so "si" and "Ok" match; a word that does not match
                // gives false with status left at NO_ERROR.
                return nomSi.contains(this.tok.sval.toUpperCase());
            case StreamTokenizer.TT_EOF:
                this.estado = SimpleIO.ERROR_FIN_FICHERO;
                return false;
            default:
                // Quoted text also reaches this branch, and the message then shows the quote
                // character.
                this.estado = SimpleIO.ERROR_CONVERSION;
                this.mensaje = "Imposible traducir caracter \"" + (char) tok.ttype + "\" a un booleano.";
                return false;
        } // switch
    } //  readBoolean
    
    public String readLine() {
        if (this.modo == SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(
                "Intento de lectura en fichero abierto para escritura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        // In line mode every character, blanks included, is collected until the line break.
        setupTok(false);
        this.estado  = SimpleIO.NO_ERROR;
        this.mensaje = null;
        StringBuilder lin = new StringBuilder();
        try {
            this.tok.nextToken();
            // Called right after a typed read, it returns what is left of that line, often an
            // empty string; an end of file also ends the line with no error status, so use
            // isEndOfFile to tell it from an empty line.
            while (tok.ttype != StreamTokenizer.TT_EOL
                    && tok.ttype != StreamTokenizer.TT_EOF) {
                lin.append((char) this.tok.ttype);
                this.tok.nextToken();
            } // while
        } catch (IOException ex) {
            this.estado = SimpleIO.ERROR_INDEFINIDO;
            return "";
        } finally {
            setupTok(true);
        }
        return lin.toString();
    }  // readLine   

    public void skipLine () {
        if (this.modo == SimpleIO.MODO_ESCRITURA) throw new UnsupportedOperationException(
                "Intento de lectura en fichero abierto para escritura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        setupTok(true);
        this.estado  = SimpleIO.NO_ERROR;
        this.mensaje = null;
        try {
            // Discards tokens up to and including the next line break, or up to the end of file.
            do
                this.tok.nextToken();
            while (this.tok.ttype != StreamTokenizer.TT_EOL
                    && this.tok.ttype != StreamTokenizer.TT_EOF);
        } catch (IOException ex) {
            this.estado = SimpleIO.ERROR_INDEFINIDO;
        }
    } // skipLine
    
    /**
     * Writes the same SI/NO words that readBoolean accepts, so the result reads back as SI giving
     * true and NO giving false.
     */
    public void write(boolean val) { this.write(val? "SI" : "NO"); } // write.b
    
    public void write(char val) { this.write(val + ""); } // write.c
    
    public void write(int val) { this.write(val + ""); } // write.i
    
    public void write(double val) { this.write(val + ""); } // write.d
    
    public void write(String val) { 
        if (this.modo == SimpleIO.MODO_LECTURA) throw new UnsupportedOperationException(
                "Intento de escritura en fichero abierto para lectura.");
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        fw.print(val); 
        // Flushing on every call makes output appear at once, on the console and in the file
        // alike.
        fw.flush();
    } // write.s

    public void writeln(boolean val) { this.write((val? "SI" : "NO") + "\n"); } // writeln.b

    public void writeln(char val) { this.write(val + "\n"); } // writeln.c

    public void writeln(int val) { this.write(val + "\n"); } // writeln.i

    public void writeln(double val) { this.write(val + "\n"); } // writeln.d

    /**
     * Each writeln makes a single write call, so the text and its '\n' are printed and flushed
     * together.
     */
    public void writeln(String val) { this.write(val + "\n"); } // writeln.s

    public void writeFmt(String fmt, Object... args) {
        if (this.cerrado)
            throw new UnsupportedOperationException ("No se puede operar sobre un fichero cerrado.");
        // Uses java.util.Formatter syntax through PrintWriter.printf, then flushes like write.
        fw. printf(fmt, args);
        fw.flush();
    } // writeFmt.s
    
} // TextFile
