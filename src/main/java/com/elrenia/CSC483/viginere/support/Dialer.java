/*
 * For each cyclic shift of the ciphertext against itself, counts how many positions hold the same
 * letter, and formats those counts as a report. evaluateCiphertext must run before
 * getDuplicatesArray or toString, which read the array it fills.
 */
package com.elrenia.CSC483.viginere.support;

import java.util.LinkedList;

public class Dialer
{
	private String mCipherText;
	private LinkedList<Character> mComparativeDial;
	private int mShift;
	private int[] mDuplicatesArray;

	public Dialer(String ciphertext)
	{
		mCipherText = ciphertext;
		mComparativeDial = new LinkedList<Character>();

		for(char c: mCipherText.toCharArray())
		{
			mComparativeDial.add(c);
		}
	}

	public Dialer evaluateCiphertext()
	{
		// Index i holds the coincidences at shift i; index 0 is the unshifted text, so its count
		// equals the text length.
		mDuplicatesArray = new int[mCipherText.length()];
		if(mCipherText != null)
		{
			for(int i = 0; i < mCipherText.length(); i++)
			{
				mDuplicatesArray[i] = countDuplicates();
				rotate();
			}
			return this;
		}
		return this;
	}


	public int[] getDuplicatesArray()
	{
		return mDuplicatesArray;
	}

	private void rotate()
	{
		mShift++;
		char lastChar = mComparativeDial.getLast();
		// Moves every element one place to the right with the last wrapping to the front, so ABC
		// becomes CAB.
		for(int i = mComparativeDial.size() - 2; i >= 0; i--)
		{
			mComparativeDial.set(i + 1, mComparativeDial.get(i));
		}
		mComparativeDial.set(0, lastChar);
	}

	private int countDuplicates()
	{
		int result = 0;

		for(int i = 0; i < mCipherText.length(); i++)
		{
			if(mCipherText.charAt(i) == mComparativeDial.get(i))
			{
				result++;
			}
		}
		return result;
	}

	@Override
	public String toString()
	{
		String output = "";
		for(int i = 1; i < mDuplicatesArray.length; i++)
		{
			output += String.format(" Shift %d : %d\n", i, mDuplicatesArray[i]);
		}
		return output;
	}
}
