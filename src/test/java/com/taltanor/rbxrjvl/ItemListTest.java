/*
 * Checks that freshly built ItemListOne and ItemListTwo objects behave as empty collections: zero
 * size, no members, empty arrays, and still empty after clear().
 */
package com.taltanor.rbxrjvl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemListTest {
	@Test
	public void newListsAreEmptyAndUsable() {
		ItemListOne one = new ItemListOne();
		ItemListTwo two = new ItemListTwo();
		assertEquals(0, one.size() + two.size());
		assertTrue(one.isEmpty() && two.isEmpty());
		assertFalse(one.contains("a") || two.contains("a"));
		assertArrayEquals(new Object[0], one.toArray());
		assertArrayEquals(new Object[0], two.toArray());
		assertArrayEquals(new String[0], one.toArray(new String[0]));
		assertArrayEquals(new String[0], two.toArray(new String[0]));
		one.clear();
		two.clear();
		assertTrue(one.isEmpty() && two.isEmpty());
		// On new lists, add() is expected to return 2 and minus() to return 0.
		assertEquals(2, one.add());
		assertEquals(2, two.add());
		assertEquals(0, one.minus());
		assertEquals(0, two.minus());
	}
}
