/*
 * Computes Vigenère square cells by arithmetic; both methods return upper-case letters, from
 * lower-case plaintext or upper-case ciphertext.
 */
package com.elrenia.CSC483.viginere.support;

public class ViginereSquare
{
	public static char getCiphertextChar(int alphabet, char ptLetter)
	{
		ptLetter -= 'a';
		return (char)((alphabet + ptLetter) % 26 + 'A');
	}

	public static char getPlaintextChar(int inverse, char ctLetter)
	{
		ctLetter -= 'A';
		return (char)((inverse + ctLetter) % 26 + 'A');

	}

}
