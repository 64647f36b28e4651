package com.bravavio.material.comparator;

import com.bravavio.material.model.Building;

import java.util.Comparator;

/**
 * Orders buildings by their sort letters as BuildingLetterComparator orders SortBuilding: "@"
 * first, "#" last, the rest in string order.
 */
public class BuildingComparator implements Comparator<Building> {

	@Override
	public int compare(Building o1, Building o2) {
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		}
		if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
			return -1;
		}
		if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
			return 1;
		}
		return o1.getSortLetters().compareTo(o2.getSortLetters());
	}
}
