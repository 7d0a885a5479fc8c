/*
 * Runs the shared CRUD path over each DAO whose table is keyed by a text code, then checks that a
 * duplicate code is refused. Every table gets the same two codes A and B built from RUN; CrudCheck
 * deletes both at its end, so the tables do not clash with each other or with rows of earlier
 * runs.
 */
package org.welsaza.signon.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.welsaza.signon.dao.Rows.RUN;

import org.junit.Test;
import org.welsaza.signon.entity.Droit;
import org.welsaza.signon.entity.HttpMethod;
import org.welsaza.signon.entity.JavaType;
import org.welsaza.signon.entity.Lang;
import org.welsaza.signon.entity.Position;
import org.welsaza.signon.entity.Propriete;
import org.welsaza.signon.entity.ReportType;
import org.welsaza.signon.entity.SysParam;
import org.welsaza.signon.entity.TypeOper;

/** The DAOs of the tables with a text key: create returns the code. */
public class CodeTablesTest {

	/**
	 * LIKE_A is A with RUN's first character replaced by '*': if RUN were "k3x", A is "Ak3x", B is
	 * "Bk3x" and LIKE_A is "A*3x", which matches A and not B. B also sorts after A, as CrudCheck
	 * needs for its higher-key row.
	 */
	private static final String A = "A" + RUN, B = "B" + RUN, LIKE_A = "A*" + RUN.substring(1);

	@Test
	public void droit() throws Exception {
		CrudCheck.check(new DroitDAO(), new Droit(A), new Droit(B), Droit::getDroitCode, x -> LIKE_A,
				Droit::setDroitDesc, Droit::getDroitDesc);
	}

	@Test
	public void httpMethod() throws Exception {
		CrudCheck.check(new HttpMethodDAO(), new HttpMethod(A), new HttpMethod(B), HttpMethod::getMethodCode, x -> LIKE_A,
				HttpMethod::setMethodDesc, HttpMethod::getMethodDesc);
	}

	@Test
	public void javaType() throws Exception {
		CrudCheck.check(new JavaTypeDAO(), new JavaType(A), new JavaType(B), JavaType::getJavaTypeCode, x -> LIKE_A,
				JavaType::setJavaTypeDesc, JavaType::getJavaTypeDesc);
	}

	@Test
	public void lang() throws Exception {
		CrudCheck.check(new LangDAO(), new Lang(A, "O"), new Lang(B, "O"), Lang::getLangCode, x -> LIKE_A,
				Lang::setLangDesc, Lang::getLangDesc);
	}

	@Test
	public void position() throws Exception {
		Position a = new Position(), b = new Position();
		a.setPositionCode(A);
		b.setPositionCode(B);
		CrudCheck.check(new PositionDAO(), a, b, Position::getPositionCode, x -> LIKE_A,
				Position::setPositionDesc, Position::getPositionDesc);
	}

	@Test
	public void propriete() throws Exception {
		// A property refers to a Java type, so one is created first with its own fresh code.
		JavaType type = new JavaType(Rows.code("PJ"));
		new JavaTypeDAO().create(type);
		Propriete a = new Propriete(A, "O"), b = new Propriete(B, "O");
		a.setJavaTypeCode(type);
		b.setJavaTypeCode(type);
		CrudCheck.check(new ProprieteDAO(), a, b, Propriete::getPropCode, x -> LIKE_A,
				Propriete::setPropDesc, Propriete::getPropDesc);
	}

	@Test
	public void reportType() throws Exception {
		ReportType a = new ReportType(), b = new ReportType();
		a.setRepTypeCode(A);
		b.setRepTypeCode(B);
		CrudCheck.check(new ReportTypeDAO(), a, b, ReportType::getRepTypeCode, x -> LIKE_A,
				ReportType::setRepTypeDesc, ReportType::getRepTypeDesc);
	}

	@Test
	public void sysParam() throws Exception {
		SysParam a = new SysParam(), b = new SysParam();
		a.setSysParamCode(A);
		b.setSysParamCode(B);
		CrudCheck.check(new SysParamDAO(), a, b, SysParam::getSysParamCode, x -> LIKE_A,
				SysParam::setSysParamDesc, SysParam::getSysParamDesc);
	}

	@Test
	public void typeOper() throws Exception {
		CrudCheck.check(new TypeOperDAO(), new TypeOper(A), new TypeOper(B), TypeOper::getTypeOperCode, x -> LIKE_A,
				TypeOper::setTypeOperDesc, TypeOper::getTypeOperDesc);
	}

	@Test
	public void createOfAnExistingCodeThrowsAndLeavesNoRow() throws Exception {
		DroitDAO dao = new DroitDAO();
		String code = Rows.code("D");
		dao.create(new Droit(code));
		// The count is taken after the first create, so the failing second create must leave it
		// unchanged.
		int count = dao.getTotalCount();
		Droit again = new Droit(code);
		again.setDroitDesc("again");
		try {
			dao.create(again);
			fail("the database took a code twice");
		} catch (Exception expected) {
		}
		assertEquals(count, (int) dao.getTotalCount());
		// The row kept is the first one, which has no description, so the failed create did not
		// overwrite it.
		assertNull(dao.search(code).get(0).getDroitDesc());
		// A fresh object carrying only the code is enough for delete to report success.
		assertTrue(dao.delete(new Droit(code)));
	}
}
