/*
 * Posted by the checkout listener; starts OrderSubmitTask on a fresh thread instead of the
 * handler's thread.
 */
package unnamed;

final class CartCheckoutPostTask implements Runnable {
	
	final CartCheckoutClickListener parent;

	CartCheckoutPostTask(CartCheckoutClickListener parent) {
		this.parent = parent;
	}

	public final void run() {
		new Thread(new OrderSubmitTask(this)).start();
	}
}
