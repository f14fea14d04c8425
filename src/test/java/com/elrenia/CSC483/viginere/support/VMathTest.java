/*
 * Checks gcd with its arguments in both orders, and the divisor lists that factor returns.
 */
package com.elrenia.CSC483.viginere.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VMathTest
{
	@Test
	public void gcdAndFactors()
	{
		assertEquals(6, VMath.gcd(24, 18));
		assertEquals(6, VMath.gcd(18, 24));
		assertEquals(1, VMath.gcd(9, 4));
		// For 12 the expected divisors leave out 1 and 12 and ascend, while the prime 7 expects
		// none.
		assertArrayEquals(new Integer[] {2, 3, 4, 6}, VMath.factor(12));
		assertArrayEquals(new Integer[0], VMath.factor(7));
	}
}
