/*
 * Integer helpers for keyword-length analysis: Euclid's greatest common divisor, and the set of
 * divisors of a number that are above 1 and below the number.
 */
package com.elrenia.CSC483.viginere.support;

import java.util.TreeSet;

public final class VMath
{
	public static final int gcd(int first, int second)
	{
		// thank you euclid
		int remainder = Integer.MAX_VALUE;
		int gcd = second;

		while(remainder != 0)
		{
			remainder = first % second;
			if(remainder != 0)
			{
				first = second;
				second = remainder;
				gcd = remainder;
			}
		}
		return gcd;
	}

	public static Integer[] factor(int number)
	{
		TreeSet<Integer> fList = new TreeSet<Integer>();
		// Tries every candidate from number/2 down to 2, so 12 yields 2, 3, 4 and 6, which the
		// TreeSet returns in ascending order.
		int f = number / 2;
		while(f > 1)
		{
			if(number % f == 0)
			{
				fList.add(f);
			}
			f--;
		}
		return fList.toArray(new Integer[0]);
	}
}
