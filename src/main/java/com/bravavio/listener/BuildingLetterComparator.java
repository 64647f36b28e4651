/*
 * Orders SortBuilding items by their letter string. "@" goes before everything, "#" goes after
 * everything, and other letters follow String.compareTo.
 */
package com.bravavio.listener;

import com.bravavio.model.SortBuilding;

import java.util.Comparator;

public class BuildingLetterComparator implements Comparator {

	 @Override
	 public int compare(Object lhs, Object rhs) {
	  return compareByLetters((SortBuilding)lhs,(SortBuilding)rhs);
	 }
	 public int compareByLetters(SortBuilding o1, SortBuilding o2) {
	  // "@" sorts first, "#" sorts last, equal letters compare as equal
	  if(o1.getBuildingLetters().equals(o2.getBuildingLetters())) {
	   return 0;
	  }
	  // This check comes after the equality test, so two "@" never reach it; "@" against "A" gives
	  // -1.
	  if(o1.getBuildingLetters().equals("@")||o2.getBuildingLetters().equals("#")) {
	   return -1;
	  }
	  if(o1.getBuildingLetters().equals("#")||o2.getBuildingLetters().equals("@")) {
	   return 1;
	  }
	  // Ordinary lexicographic order: "A" against "B" gives a negative number. The letters must be
	  // non-null throughout.
	  return o1.getBuildingLetters().compareTo(o2.getBuildingLetters());
	 }
	}
