/*
 * Stores a lower-cased keyword and turns it into per-letter shift amounts for the Vigenère square.
 */
package com.elrenia.CSC483.viginere.support;

public class Keyword
{
	private String mKeywordString;

	public Keyword(String keyword)
	{
		setKeywordString(keyword);
	}

	public void setKeywordString(String keywordString)
	{
		this.mKeywordString = keywordString.toLowerCase();
	}

	public String getKeywordString()
	{
		return mKeywordString;
	}

	public int[] getAlphabetIndexArray()
	{
		int[] letterIndexes = new int[mKeywordString.length()];
		int index = 0;

		for(char c: mKeywordString.toCharArray())
		{
			// Offset from 'a': 'a' gives 0, 'k' gives 10 and 'z' gives 25.
			letterIndexes[index] = c - 'a';
			index++;
		}		
		return letterIndexes;
	}

	public int[] getAlphabetInverseArray()
	{
		int[] standard = getAlphabetIndexArray();
		int[] inverses = new int[standard.length];

		int index = 0;
		for(int value: standard)
		{
			// Gives the shift that undoes this letter mod 26; 'a' gives 26, which the square's mod
			// 26 turns back into 0.
			inverses[index] = 26 - value;
			index++;
		}
		return inverses;
	}

	@Override
	public String toString()
	{
		return this.getKeywordString();
	}
}
