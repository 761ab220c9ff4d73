package app.math;

import app.polynomial.Polynomial;

/**
 * Arithmetic in the prime field GF(929), whose elements are the integers 0
 * through 928.  Products and inverses of nonzero elements are computed with
 * tables of the powers of the generator 3 and of their logarithms.
 */
public final class GaloisField 
{
	public static final GaloisField instance = new GaloisField();

	/* P is the prime number of the field */
	private static final int P = 929;
	
	/* G is the primitive of the field */
	private static final int G = 3;

	/** The field contains 928 values and zero */
	public final int[] expTable = new int[P-1+1];
	public final int[] logTable = new int[P-1+1];
	
	public final Polynomial zero;
	
	public final Polynomial one;
	
	/*
	 * Initialize the logarithm and exponentiation tables for this field.
	 */
	public GaloisField ()
	{
		int z = 1;
		for ( int i = 0; i < P; ++i )
		{
			expTable[i] = z;
			// z stays below 929, so z * 3 is at most 2784 and never overflows.
			z = ( z * G ) % P;
		}

		// Stops at 927 because expTable[928] is 1 again and would overwrite the log of 1.
		for ( int i = 0; i < P - 1; ++i )
		{
			logTable[expTable[i]] = i;  // log of zero not defined
		}

		zero = new Polynomial( this, new int[] {
			0
		});

		one = new Polynomial( this, new int[] {
			1
		});
	}

	/*
	 * Multiply two numbers in the GF(p) defined by this table.  The arguments 
	 * and the result are field elements.  Use the tables populated in the
	 * constructor for this field.
	 */
	public final int multiply( int x, int y )
	{
		// multiply two elements of the GF(p)
		if ( x == 0 || y == 0 ) return 0;
		// Logs add modulo 928, so multiply(3, 9) uses exponent 1 + 2 = 3 and gives 27.
		return expTable[(logTable[x] + logTable[y]) % (P - 1)];
	}
	
	/*
	 * Find the multiplicative inverse of an element of GF(p).  If the argument
	 * is zero, it generates an ArithmeticException.
	 */
	public final int inverse( int x )
	{
		if ( x == 0 ) throw new ArithmeticException();
		// For x = 1 the index is 928, which is why expTable holds 929 entries.
		return expTable[P - 1 - logTable[x]];
	}

}
