package codec;

public class Base64Codec {
	private static final String lineSeparator = System.getProperty("line.separator");
	private static char[] alphabet = new char[64];

	private static byte[] decodeTable;

	static {
		int posn = 0;

		char ch;

		for (ch = 'A'; ch <= 'Z'; ch++) {
			alphabet[posn++] = ch;
		}

		for (ch = 'a'; ch <= 'z'; ch++) {
			alphabet[posn++] = ch;
		}

		for (ch = '0'; ch <= '9'; ch++) {
			alphabet[posn++] = ch;
		}

		alphabet[posn++] = '+';

		alphabet[posn++] = '/';
		// Lookup from ASCII code to 6-bit value; every code outside the 64-character alphabet
		// stays -1 and is rejected while decoding.
		decodeTable = new byte[128];
		for (int i = 0; i < decodeTable.length; i++) {
			decodeTable[i] = -1;
		}

		for (int i = 0; i < alphabet.length; i++) {
			decodeTable[alphabet[i]] = (byte) i;
		}
	}
	
	/**
	 * Converts an array of Base-64 encoded unicode characters into a byte array.
	 *
	 * @param in char array to be converted
	 *
	 * @return byte array
	 */
	public static byte[] decode(char[] in)
	{
	    return decodeRange(in, 0, in.length);
	}
	
	/**
	 * Converts a region of a char array of Base-64 encoded unicode characters into a byte array.
	 *
	 * @param in char array to be converted
	 * @param offset offset within that array.
	 * @param length how many characters to use.
	 *
	 * @return byte array
	 */
	public static byte[] decodeRange(char[] in, int offset, int length)
	{
	    // The length must include padding and be a multiple of 4. A zero length passes and returns
	    // an empty array.
	    if ((length % 4) != 0) 
	    	throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
	    
	    // Strips every trailing '='. An '=' anywhere else reaches the table lookup and fails
	    // there.
	    while (length > 0 && in[offset + length - 1] == '=')    
	    	length--;

	    final int offsetEnd = offset + length;
	    // Example: "TWE=" strips to 3 characters, giving 3 * 3 / 4 = 2 output bytes.
	    final int outLength = length * 3 / 4;
	    final byte[] out = new byte[outLength];
	    int posn = 0;
	    while (offset < offsetEnd)
	    {

	        int ch0 = in[offset++];
	        int ch1 = in[offset++];
	        // Characters missing after the stripped padding count as zero bits.
	        int ch2 = (offset < offsetEnd) ? in[offset++] : 'A';
	        int ch3 = (offset < offsetEnd) ? in[offset++] : 'A';
	        int ch4;
	        // Checked before indexing because the table covers only codes 0 to 127.
	        if ((ch0 > 127) || (ch1 > 127) || (ch2 > 127) || (ch3 > 127))
	        {
	            throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
	        }

	        ch0 = decodeTable[ch0];
	        ch1 = decodeTable[ch1];
	        ch2 = decodeTable[ch2];
	        ch3 = decodeTable[ch3];
	        if ((ch0 < 0) || (ch1 < 0) || (ch2 < 0) || (ch3 < 0))
	        {
	            throw new IllegalArgumentException( "Illegal character in Base64 encoded data.");
	        }

	        ch4 = ((ch1 & 0x0F) << 4) | (ch2 >>> 2);
	        int ch5 = ((ch2 & 3) << 6) | ch3;
	        out[posn++] = (byte)((ch0 << 2) | (ch1 >>> 4));

	        // The last group writes only as many bytes as outLength leaves room for.
	        if (posn < out.length) 
	        	out[posn++] = (byte) ch4;

	        if (posn < out.length)
	        	out[posn++] = (byte) ch5;
	    }

	    return out;
	}

}
