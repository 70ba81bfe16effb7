/*
 * Checks that a new petty cash book totals zero and that payments of 300 and 150 total 450.
 */
package pac1;

import static org.junit.Assert.*;

import org.junit.Test;

public class PettyCashbookBeanTest {

	@Test
	public void totalsPayments() {
		PettyCashbookBean book = new PettyCashbookBean();
		assertEquals(0, book.getTotalPayment());

		for (int amount : new int[] { 300, 150 }) {
			PaymentRecord rec = new PaymentRecord();
			rec.setPayment(amount);
			book.addPaymentHistoryArray(rec);
		}
		assertEquals(450, book.getTotalPayment());
	}
}
