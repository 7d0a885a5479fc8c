package org.welsaza.signon.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The path that every DAO of Crud takes: two rows a and b (b with the higher
 * key), what create returns, listAll's order, search with a '*' keyword that
 * matches a and not b, find (integer keys), update of one text field,
 * getTotalCount, clone and delete.
 */
final class CrudCheck {

	private CrudCheck() {
	}

	static <T> void check(Crud<T> dao, T a, T b, Function<T, Object> key, Function<T, String> keyword,
			BiConsumer<T, String> setText, Function<T, String> getText) throws Exception {

		// Counts are taken relative to the rows already present, so the table need not be empty.
		int before = dao.getTotalCount();
		Object keyA = dao.create(a);
		// create must return the same key that the entity now carries.
		assertEquals(key.apply(a), keyA);
		Object keyB = dao.create(b);
		assertEquals(key.apply(b), keyB);
		assertEquals(before + 2, (int) dao.getTotalCount());

		List<T> all = dao.listAll();
		// listAll orders by key, descending, so b, which has the higher key, comes before a.
		assertTrue("both rows listed, b first", all.indexOf(b) >= 0 && all.indexOf(b) < all.indexOf(a));

		List<T> found = dao.search(keyword.apply(a));
		assertTrue(found.contains(a) && !found.contains(b));

		// find takes an Integer, so tables with text or composite keys skip this check.
		if (keyA instanceof Integer) {
			assertEquals(a, dao.find((Integer) keyA));
		}

		setText.accept(a, "changed");
		assertTrue(dao.update(a));
		all = dao.listAll();
		assertEquals("changed", getText.apply(all.get(all.indexOf(a))));

		// The copy must be a separate object that is equal to a and carries the update.
		T copy = dao.clone(a);
		assertNotSame(a, copy);
		assertEquals(a, copy);
		assertEquals("changed", getText.apply(copy));

		assertTrue(dao.delete(a));
		assertTrue(dao.delete(b));
		assertEquals(before, (int) dao.getTotalCount());
		// The check relies on equals comparing rows by key.
		assertFalse(dao.listAll().contains(a));
	}

	/** Two clients create rows at the same time: each create returns its own row's key. */
	static <T> void createsAtOnce(Crud<T> dao, Supplier<T> row, Function<T, Object> key) throws Exception {
		// Each client creates 30 rows. If a create returned a key from the other client's insert,
		// the assert here would fail.
		Callable<Void> client = () -> {
			for (int i = 0; i < 30; i++) {
				T t = row.get();
				Object created = dao.create(t);
				assertEquals(key.apply(t), created);
			}
			return null;
		};
		ExecutorService pool = Executors.newFixedThreadPool(2);
		try {
			for (Future<Void> f : pool.invokeAll(List.of(client, client))) {
				// get rethrows a client's assertion failure wrapped in ExecutionException, so the
				// test fails.
				f.get();
			}
		} finally {
			pool.shutdown();
		}
	}
}
