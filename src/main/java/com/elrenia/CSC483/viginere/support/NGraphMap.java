package com.elrenia.CSC483.viginere.support;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Kasiski-style analysis: finds repeated n-graphs, the gaps between their positions, and the
 * keyword lengths those gaps suggest.
 */
public class NGraphMap
{
	private int mN; // length of n-graph being explored
	private TreeMap<String, List<Integer>> mNGraphCollection; // maps each n-graph to a reverse-ordered list of indices they occur at in ciphertext
	private TreeSet<Integer> mDistanceSet; // distances in descending order
	private TreeMap<Integer, Integer> mKeywordLengths;


	public NGraphMap(int n)
	{
		this.mN = n;
		this.mKeywordLengths = new TreeMap<Integer, Integer>();
		this.mNGraphCollection = new TreeMap<String, List<Integer>>();
		// Reversed comparator, so iteration runs from the largest distance down. Distances are
		// non-negative, so the subtraction cannot overflow.
		this.mDistanceSet = new TreeSet<Integer>(new Comparator<Integer>(){
			@Override
			public int compare(Integer leftInt, Integer rightInt)
			{
				return rightInt - leftInt;
			}
		});
	}

	public NGraphMap collectNGraphs(String cipherText)
	{

		// Visits every start position where a full n-graph fits; text shorter than n gives no
		// iterations.
		for(int i = 0; i <= (cipherText.length() - mN); i++)
		{
			String currentNGraph = cipherText.substring(i, i + mN);
			List<Integer> indexList = mNGraphCollection.get(currentNGraph);
			if(indexList == null)
			{
				LinkedList<Integer> newIndexList = new LinkedList<Integer>();
				newIndexList.add(i);
				mNGraphCollection.put(currentNGraph, newIndexList);
			}
			else
			{
				// New indexes go to the front, so each list is in descending order: "ABC" at 3,
				// 10, 20 is held as 20, 10, 3.
				indexList.add(0, i);
			}
		}
		// Runs before collectDistances, so distances come only from n-graphs that repeat.
		filterMultiples();
		collectDistances();
		return this;
	}


	private void collectDistances()
	{
		Set<String> nGraphs = mNGraphCollection.keySet();

		// We will select the bigger index as the primary number, because as the ciphertext is read in
		// order, its index number will always be below the previous index numbers matched to an n-graph.
		// As such, we will be able to calculate possible keywords lengths by taking each pair of indices
		// and finding their difference.

		for(String s: nGraphs)
		{
			Integer[] indexes = mNGraphCollection.get(s).toArray(new Integer[0]);
			for(int i = 0; i <= indexes.length - 2; i++)
			{
				// Uses adjacent gaps only: 20, 10, 3 yields 10 and 7, never 17. The set drops
				// duplicate gaps.
				mDistanceSet.add(indexes[i] - indexes[i + 1]);
			}
		}
	}

	private void filterMultiples()
	{
		Set<String> nGraphs = mNGraphCollection.keySet();
		// Keys are gathered first because removing from the map while iterating its key set would
		// throw ConcurrentModificationException.
		List<String> toBeRemoved = new LinkedList<String>();

		// Identify all 1:1 keys/pairs in mNGraphCollection
		for(String s: nGraphs)
		{
			List<Integer> indexes = mNGraphCollection.get(s);
			if(indexes.size() == 1)
			{
				toBeRemoved.add(s);
			}
		}
		// & remove them
		for(String s: toBeRemoved)
		{
			mNGraphCollection.remove(s);
		}
	}

	/**
	 * Takes the GCD of neighbouring distances in descending order; 24 and 18 give 6. A GCD of 1
	 * says nothing about length and is skipped.
	 */
	private void collectGCDKeywordLengths()
	{
		Integer[] distances = mDistanceSet.toArray(new Integer[0]);
		for(int i = 0; i < distances.length - 1; i++)
		{
			int gcd = VMath.gcd(distances[i], distances[i + 1]);
			if(gcd == 1)
			{
				continue;
			}
			else
			{
				Integer count = mKeywordLengths.get(gcd);
				if(count == null)
				{
					mKeywordLengths.put(gcd, 1);
				}
				else
				{
					mKeywordLengths.put(gcd, ++count);
				}
			}
		}
	}

	/**
	 * Counts every divisor from 2 to half of each distance on top of the GCD counts; 12 adds 2, 3,
	 * 4 and 6.
	 */
	private void collectFactoredKeywordLengths()
	{
		Integer[] distances = mDistanceSet.toArray(new Integer[0]);

		for(int i = 0; i < distances.length; i++)
		{
			for(Integer n: VMath.factor(distances[i]))
			{
				Integer count = mKeywordLengths.get(n);
				if(count == null)
				{
					mKeywordLengths.put(n, 1);
				}
				else
				{
					mKeywordLengths.put(n, ++count);
				}
			}
		}
		
		Set<Map.Entry<Integer, Integer>> entries = mKeywordLengths.entrySet();
		
		LinkedList<Integer> toBeRemoved = new LinkedList<Integer>();
		
		for(Map.Entry<Integer, Integer> entry : entries)
		{
			// Lengths seen fewer than 3 times are dropped, including ones counted by the GCD pass.
			if(entry.getValue() < 3)
			{
				toBeRemoved.add(entry.getKey());
			}
		}
		
		for(Integer i : toBeRemoved)
		{
			mKeywordLengths.remove(i);
		}
		
	}

	/**
	 * GCD counts go in first, then factor counts, then the threshold of 3 applies to the combined
	 * totals. Each call counts afresh.
	 */
	public Map<Integer, Integer> getKeywordLengths()
	{
		mKeywordLengths.clear();
		collectGCDKeywordLengths();
		collectFactoredKeywordLengths();
		return mKeywordLengths;
	}


	@Override
	public String toString()
	{
		String nGraphReport = "";
		System.out.println();
		Map<Integer, Integer> potentialLengths = getKeywordLengths();
		Set<Integer> lengths = potentialLengths.keySet();
		for(Integer length: lengths)
		{
			nGraphReport += String.format("%d -> %d times", length, potentialLengths.get(length)) + "\n";
		}

		nGraphReport += "\n" + "\n";
		// N-graphs print in alphabetical order, each with its positions from last to first.
		String[] nGraphs = mNGraphCollection.keySet().toArray(new String[0]);
		for(int j = 0; j < nGraphs.length; j++)
		{
			String nGraph = nGraphs[j];
			Integer[] indexes = mNGraphCollection.get(nGraph).toArray(new Integer[0]);

			String indexList = "";

			for(int i = 0; i < indexes.length; i++)
			{
				if(i != indexes.length - 1)
				{
					indexList += String.format("%d, ", indexes[i]);
				}
				else
				{
					indexList += String.format("%d", indexes[i]);
				}
			}
			nGraphReport += String.format("%s: %s\n", nGraph, indexList);
		}
		return nGraphReport;
	}
}
