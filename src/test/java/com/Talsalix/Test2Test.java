/*
 * Checks each behaviour of Test2 by typing into its EditText fields, clicking its buttons and
 * radio buttons, and reading the fields back. Every test gets a freshly set-up activity from
 * start, so no typed value carries from one test to the next.
 */
package com.Talsalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** One test a job of Test2, through the real views of R.layout.main. */
@RunWith(RobolectricTestRunner.class)
public class Test2Test {
	/**
	 * The thirteen element fields, used where a test expects every one of them to read "0".
	 */
	private static final int[] ELEMENTS={R.id.editTextC, R.id.editTextMn, R.id.editTextSi,
			R.id.editTextAl, R.id.editTextCr, R.id.editTextNi, R.id.editTextMo, R.id.editTextCo,
			R.id.editTextCu, R.id.editTextNb, R.id.editTextTi, R.id.editTextV, R.id.editTextW};

	/**
	 * Kept so that a test can recreate the activity; activity must be fetched again afterwards.
	 */
	private ActivityController<Test2> controller;
	private Test2 activity;

	@Before
	public void start() {
		controller=Robolectric.buildActivity(Test2.class).setup();
		activity=controller.get();
	}

	private void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private String text(int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	private float number(int id) {
		// Throws NumberFormatException on text such as "Result", so it is only used where a number
		// is expected.
		return Float.parseFloat(text(id));
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private boolean checked(int id) {
		return ((RadioButton) activity.findViewById(id)).isChecked();
	}

	@Test
	public void startShowsEveryFieldAtZeroInWeightPercent() {
		for (int id : ELEMENTS) {
			assertEquals("0", text(id));
		}
		assertEquals("Result", text(R.id.editTextMs));
		assertTrue(checked(R.id.radioWt));
		assertFalse(checked(R.id.radioAt));
	}

	@Test
	public void msInWeightPercent() {
		type(R.id.editTextC, "0.2");
		type(R.id.editTextNi, "1");
		click(R.id.button1);
		assertEquals(460.6f, number(R.id.editTextMs), 0.01f);
	}

	@Test
	public void radioAtShowsAtomicPercent() {
		type(R.id.editTextC, "0.2");
		type(R.id.editTextMn, "1");
		// Switching to atomic percent rewrites the element fields in place, here turning 0.2 C
		// into 0.9232.
		click(R.id.radioAt);
		assertEquals(0.9232f, number(R.id.editTextC), 0.0001f);
		assertEquals(1.0090f, number(R.id.editTextMn), 0.0001f);
		assertTrue(checked(R.id.radioAt));
		assertFalse(checked(R.id.radioWt));
		// A second click on the already checked radioAt must not convert the values again.
		click(R.id.radioAt);
		assertEquals(0.9232f, number(R.id.editTextC), 0.0001f);
	}

	@Test
	public void radioWtTurnsAtomicBackToWeightPercent() {
		type(R.id.editTextC, "0.2");
		type(R.id.editTextNi, "1");
		// radioWt is already checked at this point, so this click must leave the weight values
		// unchanged.
		click(R.id.radioWt);
		click(R.id.radioAt);
		click(R.id.radioWt);
		assertEquals(0.2f, number(R.id.editTextC), 0.0001f);
		assertEquals(1.0f, number(R.id.editTextNi), 0.0001f);
		assertTrue(checked(R.id.radioWt));
	}

	@Test
	public void msInAtomicPercentTakesTheWeightFormula() {
		type(R.id.editTextC, "0.2");
		type(R.id.editTextNi, "1");
		click(R.id.radioAt);
		// Recreation must keep the atomic values and the radioAt choice.
		controller.recreate();
		activity=controller.get();
		click(R.id.button1);
		// Ms equals the 460.6 of the weight-percent test even though the fields hold atomic
		// values, and afterwards the fields still show atomic percent.
		assertEquals(460.6f, number(R.id.editTextMs), 0.01f);
		assertEquals(0.9238f, number(R.id.editTextC), 0.0001f);
		assertEquals(0.9452f, number(R.id.editTextNi), 0.0001f);
	}

	@Test
	public void aFieldWithoutANumberChangesNothing() {
		type(R.id.editTextC, "0.2");
		// An empty Ni field makes both the calculation and the unit switch stop without changing C
		// or the radio selection.
		type(R.id.editTextNi, "");
		click(R.id.button1);
		click(R.id.radioAt);
		assertEquals("Not a number", text(R.id.editTextMs));
		assertEquals("0.2", text(R.id.editTextC));
		assertTrue(checked(R.id.radioWt));
		assertFalse(checked(R.id.radioAt));
	}

	@Test
	public void clearResetsEveryFieldEvenAnEmptyOne() {
		type(R.id.editTextC, "0.2");
		type(R.id.editTextNi, "");
		// Clear must also reset the empty field, not only the fields that hold numbers.
		click(R.id.buttonClear);
		for (int id : ELEMENTS) {
			assertEquals("0", text(id));
		}
		assertEquals("Result", text(R.id.editTextMs));
	}
}
