/*
 * Creates and seeds a local SQLite quiz database of multiplication questions, then reads rows back
 * as Question objects. SQLiteOpenHelper calls onCreate the first time getReadableDatabase finds no
 * schema, which builds the single lesquestions table and inserts every seed row. A higher
 * DATABASE_VERSION makes it call onUpgrade instead, which drops the table and runs onCreate again.
 * Both read methods map each result row to a Question by column position 0 to 21, so the table's
 * column order, the 22-value inserts and the constructor arguments must stay aligned. Rows are
 * grouped by their cours text, which getQuestionsByCourse filters on and sorts by id.
 */
package app.quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Owns the database file named by DATABASE_NAME through SQLiteOpenHelper, which opens it lazily
 * and caches the connection. Neither read method closes the database, only the cursors it opens.
 */
public class QuestionDbHelper extends SQLiteOpenHelper {

	/**
	 * Schema version handed to SQLiteOpenHelper. Raising it, for example from 13 to 14, makes the
	 * next open call onUpgrade, which wipes and reseeds the table. Lowering it reaches
	 * SQLiteOpenHelper's default onDowngrade, which throws because it is not overridden here.
	 */
	private static final int DATABASE_VERSION = 13;
	/**
	 * File name of the database in the app's private database directory. It is public so other
	 * code can refer to the same file. Changing it makes the helper create a fresh, reseeded
	 * database under the new name.
	 */
	public static final String DATABASE_NAME = "multiplication.db";


	/**
	 * Only records the name and version. No database work happens until getReadableDatabase or
	 * getWritableDatabase is first called, which is when onCreate or onUpgrade may run.
	 */
	public QuestionDbHelper(Context context) {
		// The null argument selects the default cursor factory.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);


	}
	/**
	 * Returns every row whose cours column equals the given text exactly, ordered by id, as
	 * Question objects. The match is case- and space-sensitive, so the argument must carry the
	 * same spaces as the stored label. Passing "10" yields ids 2020 to 2029 followed by 24545,
	 * eleven rows, because sorting is by id rather than by insertion order. No match gives an
	 * empty list, never null.
	 */
	public ArrayList<Question> getQuestionsByCourse(String cours){
		
			// A new list is built on each call, so changes a caller makes to it do not affect
			// later calls.
			ArrayList<Question> questionlist = new ArrayList<Question>();
			// The ? placeholder binds cours as a string parameter, so quotes or SQL words inside
			// the argument are compared as plain text rather than parsed. select * returns columns
			// in the CREATE TABLE order that the index-based reads below assume.
			String selectQuery = "select * from lesquestions where cours=? order by id";
			// The first call on this helper may create or upgrade the database here, running the
			// full seed in onCreate before the query executes.
			SQLiteDatabase database = this.getReadableDatabase();
			// String.valueOf on a String argument resolves to valueOf(Object). A null cours
			// therefore becomes the text "null", which matches no seeded row and produces an empty
			// list rather than a null bind argument.
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(cours)});
			// The return value is ignored. On an empty result the cursor lands past the end, so
			// the isAfterLast test ends the loop before any read.
			cursor.moveToFirst();
			// Walks each row once; moveToNext at the bottom of the body advances until the cursor
			// passes the last row.
			while (!cursor.isAfterLast()){
				// Positions map to the CREATE TABLE columns: 0 id (read as int), 1 question1, 2
				// question2, 3 typeq, 4 bonnerep, 5 indice, 6 to 8 choix1 to choix3, 9 path, 10 to
				// 19 part1 to part10, 20 cours, 21 textread. Every other value is read as text,
				// including typeq, so a stored '2' arrives as "2", and a NULL column yields null.
				// Adding, removing or reordering a column shifts these indexes.
				Question question = new Question(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
						cursor.getString(5), cursor.getString(6),cursor.getString(7),cursor.getString(8),cursor.getString(9),cursor.getString(10),
						cursor.getString(11),cursor.getString(12),cursor.getString(13),cursor.getString(14),cursor.getString(15), 
						cursor.getString(16),cursor.getString(17),cursor.getString(18),cursor.getString(19),
						cursor.getString(20),cursor.getString(21));
				// Rows are appended in cursor order, so the list keeps the id ordering from the
				// query.
				questionlist.add(question);
				// Without this step the loop would never reach isAfterLast and would keep
				// re-reading the first row without end.
				cursor.moveToNext();
			}
			// Closing releases the cursor's row window; the database connection stays open for
			// reuse by the helper.
			cursor.close();
			// The list is returned whether or not any row matched.
			return questionlist;
	
	
	}
	/**
	 * Runs caller-supplied SQL text as given, with no bound arguments, and maps each result row to
	 * a Question exactly as getQuestionsByCourse does. The query must produce at least 22 columns
	 * in lesquestions order, such as select * from lesquestions where typeq='0' order by id. A
	 * narrower projection makes getString throw on the missing column index. Row order is whatever
	 * the query specifies.
	 */
	public ArrayList<Question> queryQuestions(String query){
		// A fresh list per call, returned empty when the query matches nothing.
		ArrayList<Question> questionlist = new ArrayList<Question>();
		// May trigger onCreate or onUpgrade on first use, exactly as in getQuestionsByCourse.
		SQLiteDatabase database = this.getReadableDatabase();
		// Passing null as the argument array means the query must not contain ? placeholders; any
		// values must already be written into the text.
		Cursor cursor = database.rawQuery(query, null);
		// On an empty result this leaves the cursor after the end, so the loop body never runs and
		// an empty list is returned.
		cursor.moveToFirst();
		// Loops until the cursor has moved past the last row.
		while (!cursor.isAfterLast()){
			// Same positional mapping as in getQuestionsByCourse; if the columns change, both
			// constructions must be updated together.
			Question question = new Question(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
					cursor.getString(5), cursor.getString(6),cursor.getString(7),cursor.getString(8),cursor.getString(9),cursor.getString(10),
					cursor.getString(11),cursor.getString(12),cursor.getString(13),cursor.getString(14),cursor.getString(15), 
					cursor.getString(16),cursor.getString(17),cursor.getString(18),cursor.getString(19),
					cursor.getString(20),cursor.getString(21)	);
			// Appends in the order the caller's query returned rows.
			questionlist.add(question);
			// Advancing here is what eventually makes isAfterLast true.
			cursor.moveToNext();
		}
		// Closes only the cursor; the helper keeps the database connection.
		cursor.close();
		// Empty when the query returned no rows.
		return questionlist;
		
	}
	
	/**
	 * Schema with 22 columns. The order written here is the order select * returns and the order
	 * the column-less inserts in onCreate fill, so each INSERT must supply exactly 22 values. id
	 * is an autoincrement primary key, but every seed row gives its id explicitly, so ids are
	 * sparse (100, 104, 107 and so on) and a repeated id would abort creation with a constraint
	 * error. Only question1 and bonnerep are declared not null. This instance field is set during
	 * construction, before any onCreate call, because SQLiteOpenHelper defers onCreate to the
	 * first open.
	 */
	String CREATE_QUESTION_TABLE = "create table lesquestions (id INTEGER primary key autoincrement,question1 text not null,question2 TEXT default null,typeq TEXT default null,bonnerep TEXT not null,indice TEXT default null,choix1 TEXT default null,choix2 TEXT default null,choix3  TEXT default null,path  TEXT default null,part1  TEXT default null,part2  TEXT default null,part3  TEXT default null,part4  TEXT default null,part5  TEXT default null,part6  TEXT default null,part7  TEXT default null,part8  TEXT default null,part9  TEXT default null,part10  TEXT default null,cours  TEXT default null,textread  TEXT default null);";


	/**
	 * Called by SQLiteOpenHelper only when the database has no schema yet, inside a transaction
	 * the helper manages, so a failing statement leaves no partly seeded table behind. It creates
	 * the table first and then inserts every seed row; reversing those steps would make the
	 * inserts fail on a missing table. onUpgrade also calls this after dropping the table.
	 */
	@Override
	public void onCreate(SQLiteDatabase dbase) {
		// Must run before the inserts, which all target this table.
		dbase.execSQL(CREATE_QUESTION_TABLE);
        // Logged under the tag DATABASE each time the schema is built, including when onUpgrade
        // rebuilds it.
        Log.i("DATABASE", "ONCREATE Appelé");
		// Seed rows for the first text-labelled course. Values are positional: id, question1,
		// question2, typeq, bonnerep, indice, choix1 to choix3, path, part1 to part10, cours,
		// textread. Here typeq is '1', bonnerep holds the text 'Rép', and the options sit in
		// choix1 to choix3. Some option strings end in 'xx', a suffix stored as part of the text
		// because nothing in this class reads it.
		dbase.execSQL("INSERT INTO lesquestions Values(100,'4  x 2 = ____','','1','Rép','','6','8xx','10','','','','','','','','','',' ','','مُبتدِئ','');");
		// In rows like this one, four values fill choix1, choix2, choix3 and path ('3', '16',
		// '18', '9'), with the bonnerep value '18' among them. Later columns such as part1 and
		// part3 also carry text here.
		dbase.execSQL("INSERT INTO lesquestions Values(104,'3 x 6  = _____ ','','2','18','','3','16','18','9','9  ','',' 3','7','','','','','','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(107,'2 x 8  = ____ ','','2','16','','6','8','10','16','16','8',' 3','7','','','','','','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(108,'4 x _____  = 16 ','','2','4','','3','4','5','8','9','8',' 3','7','','','','','','','مُبتدِئ','');");
		// This row also fills part columns with text such as 'Mot 3'. Every value counts toward
		// the 22, so extra text must replace an empty string rather than be added.
		dbase.execSQL("INSERT INTO lesquestions Values(109,'3  x  ____ = 3 ','','2','1','','0','1','3','10','0','21','Mot 3','Mot 4','Mot 5','3','10','Mot 8','Mot 7 ','Mot 6','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(112,'2  x  ____ = 6','','1',' Réponse ','','1','2 ','3 xx','','','','','','','','','',' ','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(113,'1 x  0 = ____','','2','0','',' 1 ','0',' 10 ','100','','','','','','','','',' ','','مُبتدِئ','');");
		// A typeq '0' row: bonnerep holds the expected value '7' while the choix columns still
		// carry text; this class stores and returns both unchanged.
		dbase.execSQL("INSERT INTO lesquestions Values(114,'2  x  _____  = 14','','0','7','',' 1 ',' 0 xx ',' 10 ',' CHOIX 4 ','','','','','','','','',' ','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(117,'2  x  _____  =  8','','0','4','',' 1 ',' 0 xx ',' 10 ',' CHOIX 4 ','','','','','','','','',' ','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(119,'4  x  _____  = 20','','2','5','',' 20 ','10','4','5','','','','','','','','',' ','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(120,'4  x  7  =  _____','','2','28','',' 11 ',' 47 ','28',' 18 ','','','','','','','','',' ','','مُبتدِئ','');");
		// typeq '3' rows keep bonnerep as ' Réponse ' with its surrounding spaces and mark two of
		// the four options with 'xx'; the markers are plain text within the stored strings.
		dbase.execSQL("INSERT INTO lesquestions Values(122,'16 = ________','','3',' Réponse ','',' 4 x 4 xx',' 3 x 6 ',' 8 x 2 xx ',' 5 x 4 ','','','','','','','','',' ','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(125,'9 = ________  ','','3','Réponse','','3 x 6','3 x 3 xx','2 x 4','1 x 9 xx','','','','','Mot 5','2 x 4','1 x 9 xx','','','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(126,'3 x  _______ = 12  ','','0','4','','','','','','3 x 6','3 x 3 xx','2 x 4','1 x 9 xx','Mot 5','2 x 4','1 x 9 xx','','','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(127,'18 = ________','','3',' Réponse ','',' 2 x 4 ',' 3 x 6 xx',' 2 x 9 xx ',' 4 x 5 ','','','','','','','','',' ','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(128,'3  x  7 = ______  ','','0','21','','','','','','3 x 6','3 x 3 xx','2 x 4','1 x 9 xx','Mot 5','2 x 4','1 x 9 xx','','','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(129,'3  x  _____   =  24  ','','0','8','','','','','','3 x 6','3 x 3 xx','2 x 4','1 x 9 xx','Mot 5','2 x 4','1 x 9 xx','','','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(130,'3 x 9  = ______','','1',' Réponse ','','27xx','28','32','39','','','','','','','','',' ','','مُبتدِئ','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(131,'2 x _____ = 20','','2','10','','0','1','20','10','','','','','','','','',' ','','مُبتدِئ','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(132,'4 x _____ = 24','','2','6','','2','6','8','20','','','','','','','','',' ','','مُبتدِئ','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(133,'4 x 7 = _____','','2','28','','27','28','32','47','','','','','','','','',' ','','مُبتدِئ','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(134,'4 x  _____  = 32','','2','8','','4','6','9','8','','','','','','','','',' ','','مُبتدِئ','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(135,'3 x 4 = _____','','2','12','','4','12','8','9','','','','','','','','',' ','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(136,'4 x  _____ = 44 ','','0','11','','4','6','8xx','9','','','','','','','','',' ','','مُبتدِئ','');");
		dbase.execSQL("INSERT INTO lesquestions Values(137,'4 x  1 = _____ ','','2','4','','1','4','41','14','','','','','','','','',' ','','مُبتدِئ','');");	
		// Seed rows for the second text-labelled course. Its cours value starts with a space, so
		// getQuestionsByCourse finds these rows only when the argument includes that same leading
		// space; a trimmed label returns an empty list.
		dbase.execSQL("INSERT INTO lesquestions Values(210,'5 x  1 = _____ ','','2','5','','0','1','5','50','','','','','','','','',' ','',' مُتَوَسِّط','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(211,'5 x  4 = ____ ','','2','20','','9','10','15','20','','','','','','','','',' ','',' مُتَوَسِّط','');");
		dbase.execSQL("INSERT INTO lesquestions Values(212,'7 x  12 = _____','','2','84','','77','84','712','840','','','','','','','','',' ','',' مُتَوَسِّط','');");	
		// The TEXT columns place no limit on content, so the choix columns here hold words rather
		// than numbers.
		dbase.execSQL("INSERT INTO lesquestions Values(213,'5 x  5 = _____','','0','25','','VRAI','FAUX xx','15','20','','','','','','','','',' ','',' مُتَوَسِّط','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(214,'7 x  6 = _____','','0','42','','20','14','21 xx','73','','','','','','','','',' ','',' مُتَوَسِّط','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(215,'5 x  8 = _____','','3','25','','8 x 5 xx','2 x 20 xx','4 x 10xx ','40 xx','','','','','','','','',' ','',' مُتَوَسِّط','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(216,'5 x  9 = _____','','0','45','','8 x 5 xx','2 x 20 xx','4 x 10 xx','40 xx','','','','','','','','',' ','',' مُتَوَسِّط','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(217,'7 x  8 = _____','','2','56','','78','48','54','56','','','','','','','','',' ','',' مُتَوَسِّط','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(218,'5 x  _____ = 55','','0','11','','8 x 5 xx','2 x 20 xx','4 x 10 xx','40 xx','','','','','','','','',' ','',' مُتَوَسِّط','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(219,'8 x 9 = _____ ','','2','72','','89','61','72','81','','','','','','','','',' ','',' مُتَوَسِّط','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(220,'5 x 12 = _____','','2','60','','50','55','60','65','','','','','','','','',' ','',' مُتَوَسِّط','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(221,'6 x 3 = ______','','1','11','','16','18xx','24','65','','','','','','','','',' ','',' مُتَوَسِّط','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(222,'7 x  5 = _____','','0','35','','20','14','21 xx','730','','','','','','','','',' ','',' مُتَوَسِّط','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(223,'8 x  _____ = 40','','0','5','','24xx','6 x 4 xx','12  x 2xx','26','','','','','','','','',' ','',' مُتَوَسِّط','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(224,'5 x  2 = _____ ','','0','10','','1','4 xx','41','14','','','','','','','','',' ','',' مُتَوَسِّط','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(225,'6 x _____ = 30','','1','11','','4','5xx','6','10','','','','','','','','',' ','',' مُتَوَسِّط','');");		
		dbase.execSQL("INSERT INTO lesquestions Values(227,'6 x  _____ = 42','','0','7','','30','4 x 8','4 x 9 xx','36 xx','','','','','','','','',' ','',' مُتَوَسِّط','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(228,'5 x  6 = _____','','3','25','','8 x 4','2 x 15 xx','30 xx','32','','','','','','','','',' ','',' مُتَوَسِّط','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(229,'6 x  8 = _____','','3','11','','4 x 12 xx','2 x 24 xx','46','48 xx','','','','','','','','',' ','',' مُتَوَسِّط','');");			
		dbase.execSQL("INSERT INTO lesquestions Values(230,'5 x  3 = _____ ','','1','15','','15xx','35','53','50','','','','','','','','',' ','',' مُتَوَسِّط','');");			
		dbase.execSQL("INSERT INTO lesquestions Values(231,'6 x  10 = _____','','2','60','','0','16','60','600','','','','','','','','',' ','',' مُتَوَسِّط','');");			
		dbase.execSQL("INSERT INTO lesquestions Values(232,'6 x  12 = _____','','0','72','','0','60','60','600','','','','','','','','',' ','',' مُتَوَسِّط','');");			
		dbase.execSQL("INSERT INTO lesquestions Values(233,'5 x  1 = ______ ','','0','5','','1','4 xx','41','14','','','','','','','','',' ','',' مُتَوَسِّط','');");			
		dbase.execSQL("INSERT INTO lesquestions Values(234,'8 x  3 = _____','','3','56','','24xx','6 x 4 xx','12  x 2xx','26','','','','','','','','',' ','',' مُتَوَسِّط','');");			
		dbase.execSQL("INSERT INTO lesquestions Values(235,'5 x  7 = ______','','2','35','','30','35','37','57','','','','','','','','',' ','',' مُتَوَسِّط','');");			
		dbase.execSQL("INSERT INTO lesquestions Values(236,'7 x  4 = _____','','3','60','','2 x 14 xx','3 x 9 ','28 xx','30','','','','','','','','',' ','',' مُتَوَسِّط','');");			
		dbase.execSQL("INSERT INTO lesquestions Values(237,'7 x  3 = ____','','2','21','','20','14','21','730','','','','','','','','',' ','',' مُتَوَسِّط','');");
		dbase.execSQL("INSERT INTO lesquestions Values(238,'6 x  9 = _____','','2','54','','52','56','54','69','','','','','','','','',' ','',' مُتَوَسِّط','');");
		dbase.execSQL("INSERT INTO lesquestions Values(239,'7 x  9 = ____','','2','63','','62','79','63','64','','','','','','','','',' ','',' مُتَوَسِّط','');");
		dbase.execSQL("INSERT INTO lesquestions Values(240,'8 x  2 = _____','','3','56','','4  x 4xx','4 x 5','16  x 1xx','16xx','','','','','','','','',' ','',' مُتَوَسِّط','');");
		dbase.execSQL("INSERT INTO lesquestions Values(241,'6 x  6 = _____','','3','11','','30','4 x 8','4 x 9 xx','36 xx','','','','','','','','',' ','',' مُتَوَسِّط','');");
		dbase.execSQL("INSERT INTO lesquestions Values(242,'8 x ______ = 96 ','','0','12','','89','61','72 xx','81','','','','','','','','',' ','',' مُتَوَسِّط','');");
		dbase.execSQL("INSERT INTO lesquestions Values(243,'8 x 9 = _____ ','','2','72','','89','61','72','81','','','','','','','','',' ','',' مُتَوَسِّط','');");
		// Seed rows for the third text-labelled course, ids 400 to 419 and 4250 to 4283. Sorted by
		// id, all the 4xx rows come before the 42xx rows, regardless of typeq.
		dbase.execSQL("INSERT INTO lesquestions Values(400,'9 x 8 = _____ ','','1','72','','89','61','72xx','81','','','','','','','','',' ','','مُتَقَدِّم','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(401,'9 x 3 x 3 = _____ ','','2','81','','89','61','72','81','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(402,'8 x 12 = _____ ','','2','96','','96','102','89','70','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(403,' 12 x _____= 108 ','','2','9','','9','7','8','6','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(404,'11 x 12 = _____ ','','2','132','','130','132','122','144','','','','','','','','',' ','','مُتَقَدِّم','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(405,'14 x 9 = _____ ','','2','126','','149','117','126','94','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(406,'11 x 11 = _____ ','','2','121','','111','112','121','99','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(407,'15 x _____ = 120 ','','2','8','','7','8','9','12','','','','','','','','',' ','','مُتَقَدِّم','');");	
		// Question text may contain parentheses and other symbols; a single quote inside any value
		// would have to be doubled to keep the SQL literal intact.
		dbase.execSQL("INSERT INTO lesquestions Values(408,'(8 + 6) x 7 = ___ ','','2','98','','78','104','98','96','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(409,' 13 x ____= 117','','2','9','','9','11','8','17','','','','','','','','',' ','','مُتَقَدِّم','');");
		// Options can be whole expressions; choix3 and path are left empty here, so only two
		// options are filled.
		dbase.execSQL("INSERT INTO lesquestions Values(410,'5 + 4 x  11 = ___','','1','9','','(5 + 4) x  11','5 + (4 x  11)xx','','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(411,'(7 + 6) x 8 = ____','','2','104','','104','114','124','134','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(412,'2 + 2 x 0 = ____','','2','2','','0','2','4','6','','','','','','','','',' ','','مُتَقَدِّم','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(413,'3 + 2 x 0 = ____ ','','2','3','','0','2','3','5','','','','','','','','',' ','','مُتَقَدِّم','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(414,'9 + 9 x 0 = ____ ','','3','9','','0','9xx','18','9 x 1 xx','','','','','','','','',' ','','مُتَقَدِّم','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(415,'5 x ____ = 125','','0','25','','0','9','18 xx','9 x 2 xx','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(416,'13 x ____ = 91','','2','7','','9','8','7','6','','','','','','','','',' ','','مُتَقَدِّم','');");	
		dbase.execSQL("INSERT INTO lesquestions Values(417,'7 x ( 8 + 9 )= ____','','1','7','','7 x 8 + 9 ','7 x 8 + 7 x 9 xx','','6','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(418,'20 x  20 = ______','','2','400','','2020 ','40','400','4000','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(419,'13 x ____ =  143 ','','2','11','','10','11','12','13','','','','','','','','',' ','','مُتَقَدِّم','');");
		// From here on, question and option texts embed HTML sup tags. They are stored exactly as
		// written, and rendering them is left to whatever displays the Question.
		dbase.execSQL("INSERT INTO lesquestions Values(4250,'   12 <sup>2</sup>  = ________','','1','Rép','',' 12 x 2 ','12 + 2 ','12 x 12 xx','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4254,'   16 <sup>3</sup> = ________ ','','1','Rép','',' 16 x 16','16 x 16 x 16 xx','16 x 3 ','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4256,'   11 x 11 = ________  ','','1','Rép','',' 11','11 <sup>2</sup> xx','11 x 2 ','','','','','','','','','',' ','','مُتَقَدِّم','');");
		// Rows like this one set typeq '0' with no options at all, leaving only question1,
		// bonnerep ('2') and cours filled, plus the single-space value in part9.
		dbase.execSQL("INSERT INTO lesquestions Values(4258,' 36 = 6<sup>?</sup>  ','','0','2','','','','','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4260,'   20 + 20 + 20 = _______   ','','1','Rép','',' 20<sup>3</sup>','20<sup>2</sup>','20 x 3 xx','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4262,'10<sup>2</sup> = ________ ','','1','Rép','','10','100 xx','1000','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4263,'100<sup>2</sup> = ________  ','','1','Rép','','100','1 000 ','10 000 xx','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4265,'3<sup>3</sup> +  6<sup>2</sup> = ________  ','','0','63','','100','1 000 ','10 000 xx','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4267,'14<sup>2</sup> = ______  ','','1','Rép','','28','16 ','196 xx','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4268,'2<sup>3</sup> x  5<sup>2</sup> = ______  ','','0','200','','100','1000 ','10 000 xx','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4269,' 125 = 5<sup>?</sup>  ','','0','3','','','','','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4271,'8000 = ________  ','','1','Rép','','8 x 10<sup>3</sup> xx','8<sup>3</sup> x 10 ','8<sup>3</sup> x 10<sup>3</sup>','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4273,'1<sup>3</sup> +  2<sup>3</sup> +  3<sup>3</sup> = ______  ','','1','Rép','','6<sup>2</sup> xx','32 ','6<sup>3</sup>','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4275,'1<sup>3</sup> = ________  ','','1','63','','3','1 xx','','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4277,'( 5 x 2 )<sup>2</sup> = ______  ','','0','100','','3','1 xx','','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4279,'3 x  2<sup>2</sup> x  3 = ______  ','','0','36','','6<sup>2</sup> xx','32 ','6<sup></sup>','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4280,' 81 = 9<sup>?</sup>  ','','0','2','','','','','','','','','','','','','',' ','','مُتَقَدِّم','');");
		dbase.execSQL("INSERT INTO lesquestions Values(4283,' 216 = ____<sup>3</sup>  ','','0','6','','','','','','','','','','','','','',' ','','مُتَقَدِّم','');");

		// Seed rows for course '1', ids 1000 to 1009, one for each product from 1 x 1 to 1 x 10.
		// Each uses typeq '2', puts the product in bonnerep and four values in choix1, choix2,
		// choix3 and path; in row 1000, bonnerep '1' matches choix2 '1'. Some values keep spaces,
		// such as ' 0 ', and are stored exactly as written.
		dbase.execSQL("INSERT INTO lesquestions Values(1000,'1 x  1 = _____  ','','2','1','','2','1',' 0 ',' 10 ','','','','','','','','',' ','','1','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1001,'1 x  2 = _____  ','','2','2','','0','3',' 1 ','2','','','','','','','','',' ','','1','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1002,'1 x  3 = _____  ','','2','3','','4','3',' 6 ',' 1 ','','','','','','','','',' ','','1','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1003,'1 x  4 = _____  ','','2','4','','1','5','4',' 8','','','','','','','','',' ','','1','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1004,'1 x  5 = _____  ','','2','5','','6','5',' 10 ',' 1 ','','','','','','','','',' ','','1','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1005,'1 x  6 = _____  ','','2','6','','3','7','6',' 1 ','','','','','','','','',' ','','1','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1006,'1 x  7 = _____  ','','2','7','','7','1 ',' 17 ',' 8 ','','','','','','','','',' ','','1','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1007,'1 x  8 = _____  ','','2','8','','9','16','18 ','8','','','','','','','','',' ','','1','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1008,'1 x  9 = _____  ','','2','9','','19','18','1','9','','','','','','','','',' ','','1','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1009,'1 x  10 = _____  ','','2','10','','0','11','10',' 110 ','','','','','','','','',' ','','1','');");

		// Course '2', ids 1020 to 1029, with the same layout as course '1'; the space after the
		// opening parenthesis in these statements is ignored by SQL.
		dbase.execSQL("INSERT INTO lesquestions Values(1020, ' 2  x  1 = _____  ','','2','2','','2','0','1',' 4 ','','','','','','','','',' ','','2','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1021, ' 2  x  2 = _____    ','','2','4','','4','2',' 22 ','6','','','','','','','','',' ','','2','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1022, ' 2  x  3 = _____   ','','2','6','','9','3',' 2 ','6','','','','','','','','',' ','','2','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1023, ' 2  x  4 = _____   ','','2','8','','2','8',' 6 ',' 4','','','','','','','','',' ','','2','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1024, ' 2  x  5 = _____  ','','2','10','','10','7',' 8 ',' 12 ','','','','','','','','',' ','','2','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1025, ' 2  x  6 = _____  ','','2','12','','8','12',' 10 ',' 14 ','','','','','','','','',' ','','2','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1026, ' 2  x  7 = _____  ','','2','14','','27','14',' 16',' 12 ','','','','','','','','',' ','','2','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1027, ' 2  x  8 = _____  ','','2','16','','19','16','18 ','14','','','','','','','','',' ','','2','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1028, ' 2  x  9 = _____  ','','2','18','','20','18','16','11','','','','','','','','',' ','','2','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1029, ' 2  x  10 = _____  ','','2','20','','18','20','10',' 210 ','','','','','','','','',' ','','2','');");

		// Course '3', ids 1030 to 1039, with the same layout.
		dbase.execSQL("INSERT INTO lesquestions Values(1030,' 3  x  1 = _____  ','','2','3','','3','1','6',' 4 ','','','','','','','','',' ','','3','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1031,' 3  x  2 = _____  ','','2','6','','2','6','3','9','','','','','','','','',' ','','3','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1032,' 3  x  3 = _____  ','','2','9','','9','6','33','12','','','','','','','','',' ','','3','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1033, ' 3  x  4 = _____  ','','2','12','','15','12',' 9 ',' 34','','','','','','','','',' ','','3','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1034, ' 3  x  5 = _____  ','','2','15','','20','12','15',' 18 ','','','','','','','','',' ','','3','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1035, ' 3  x  6 = _____  ','','2','18','','18','15','21','12 ','','','','','','','','',' ','','3','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1036, ' 3  x  7 = _____  ','','2','21','','24','18 ','27','21','','','','','','','','',' ','','3','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1037, ' 3  x  8 = _____  ','','2','24','','21','24','27 ','18','','','','','','','','',' ','','3','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1038, ' 3  x  9 = _____  ','','2','27','','21','30','24','27','','','','','','','','',' ','','3','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1039, ' 3  x  10 = _____  ','','2','30','','13','30','10','33','','','','','','','','',' ','','3','');");

		// Course '4', ids 1040 to 1049. Ids then jump to 1060; getQuestionsByCourse sorts only
		// within one course, so such gaps do not change its results.
		dbase.execSQL("INSERT INTO lesquestions Values(1040,'4  x  1 = _____  ','','2','4','','1','8','12','4','','','','','','','','',' ','','4','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1041,'4  x  2 = _____  ','','2','8','','12','4','2','8','','','','','','','','',' ','','4','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1042,'4  x  3 = _____  ','','2','12','','12','8','16','7','','','','','','','','',' ','','4','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1043,'4  x  4 = _____  ','','2','16','','24','20',' 12 ','16','','','','','','','','',' ','','4','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1044,'4  x  5 = _____  ','','2','20','','20','28','18','24','','','','','','','','',' ','','4','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1045,'4  x  6 = _____  ','','2','24','','26','20','24','28 ','','','','','','','','',' ','','4','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1046,'4  x  7 = _____  ','','2','28','','24','32 ','47','28','','','','','','','','',' ','','4','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1047,'4  x  8 = _____  ','','2','32','','32','48','28 ','36','','','','','','','','',' ','','4','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1048,'4  x  9 = _____  ','','2','36','','32','49','40','36','','','','','','','','',' ','','4','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1049,'4  x  10 = _____  ','','2','40','','10','40','44','4','','','','','','','','',' ','','4','');");

		// Course '5', ids 1060 to 1069.
		dbase.execSQL("INSERT INTO lesquestions Values(1060,'5  x  1 = _____ ','','2','5','','10','0','5','1','','','','','','','','',' ','','5','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1061,'5  x  2 = _____ ','','2','10','','5','10','15','20','','','','','','','','',' ','','5','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1062,'5  x  3 = _____ ','','2','15','','15','10','13','35','','','','','','','','',' ','','5','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1063,'5  x  4 = _____ ','','2','20','','20','30','25','45','','','','','','','','',' ','','5','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1064,'5  x  5 = _____ ','','2','25','','30','25','35','15','','','','','','','','',' ','','5','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1065,'5  x  6 = _____ ','','2','30','','40','25','35','30','','','','','','','','',' ','','5','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1066,'5  x  7 = _____ ','','2','35','','45','35','55','25','','','','','','','','',' ','','5','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1067,'5  x  8 = _____ ','','2','40','','58','45','40','50','','','','','','','','',' ','','5','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1068,'5  x  9 = _____ ','','2','45','','59','45','35','55','','','','','','','','',' ','','5','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1069,'5  x  10 = _____ ','','2','50','','150','510','50','40','','','','','','','','',' ','','5','');");

		// Course '6', ids 1080 to 1089.
		dbase.execSQL("INSERT INTO lesquestions Values(1080,'6  x  1 = _____ ','','2','6','','1','12','6','0','','','','','','','','',' ','','6','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1081,'6  x  2 = _____ ','','2','12','','24','6','18','12','','','','','','','','',' ','','6','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1082,'6  x  3 = _____ ','','2','18','','30','24','36','18','','','','','','','','',' ','','6','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1083,'6  x  4 = _____ ','','2','24','','18','32','24','34','','','','','','','','',' ','','6','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1084,'6  x  5 = _____ ','','2','30','','30','35','65','25','','','','','','','','',' ','','6','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1085,'6  x  6 = _____ ','','2','36','','30','42','46','36','','','','','','','','',' ','','6','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1086,'6  x  7 = _____ ','','2','42','','42','48','36','67','','','','','','','','',' ','','6','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1087,'6  x  8 = _____ ','','2','48','','38','56','68','48','','','','','','','','',' ','','6','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1088,'6  x  9 = _____ ','','2','54','','69','54','49','48','','','','','','','','',' ','','6','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1089,'6  x  10 = _____ ','','2','60','','66','10','6','60','','','','','','','','',' ','','6','');");

		// Course '7', ids 1090 to 1099, the last rows numbered from 1000 upward; the next course
		// starts at 2000.
		dbase.execSQL("INSERT INTO lesquestions Values(1090,'7  x  1 = _____ ','','2','7','','14','1','7','0','','','','','','','','',' ','','7','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1091,'7  x  2 = _____ ','','2','14','','21','7','14','2','','','','','','','','',' ','','7','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1092,'7  x  3 = _____ ','','2','21','','37','73','28','21','','','','','','','','',' ','','7','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1093,'7  x  4 = _____ ','','2','28','','28','21','32','24','','','','','','','','',' ','','7','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1094,'7  x  5 = _____ ','','2','35','','28','35','25','42','','','','','','','','',' ','','7','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1095,'7  x  6 = _____ ','','2','42','','30','42','46','36','','','','','','','','',' ','','7','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1096,'7  x  7 = _____ ','','2','49','','42','48','46','49','','','','','','','','',' ','','7','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1097,'7  x  8 = _____ ','','2','56','','78','65','56','58','','','','','','','','',' ','','7','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1098,'7  x  9 = _____ ','','2','63','','53','434','63','73','','','','','','','','',' ','','7','');");
		dbase.execSQL("INSERT INTO lesquestions Values(1099,'7  x  10 = _____ ','','2','70','','77','60','10','70','','','','','','','','',' ','','7','');");

		// Course '8', ids 2000 to 2009.
		dbase.execSQL("INSERT INTO lesquestions Values(2000,'8  x  1 = _____ ','','2','8','','8','1','16','4','','','','','','','','',' ','','8','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2001,'8  x  2 = _____ ','','2','16','','8','24','12','16','','','','','','','','',' ','','8','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2002,'8  x  3 = _____ ','','2','24','','24','34','23','32','','','','','','','','',' ','','8','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2003,'8  x  4 = _____ ','','2','32','','28','21','32','24','','','','','','','','',' ','','8','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2004,'8  x  5 = _____ ','','2','40','','45','40','55','50','','','','','','','','',' ','','8','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2005,'8  x  6 = _____ ','','2','48','','56','46','40','48','','','','','','','','',' ','','8','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2006,'8  x  7 = _____ ','','2','56','','67','64','57','56','','','','','','','','',' ','','8','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2007,'8  x  8 = _____ ','','2','64','','72','56','64','88','','','','','','','','',' ','','8','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2008,'8  x  9 = _____ ','','2','72','','62','72','52','82','','','','','','','','',' ','','8','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2009,'8  x  10 = _____ ','','2','80','','8','88','80','10','','','','','','','','',' ','','8','');");

		// Course '9', ids 2010 to 2019.
		dbase.execSQL("INSERT INTO lesquestions Values(2010,'9  x  1 = _____ ','','2','9','','18','90','1','9','','','','','','','','',' ','','9','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2011,'9  x  2 = _____ ','','2','18','','27','18','9','2','','','','','','','','',' ','','9','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2012,'9  x  3 = _____ ','','2','27','','23','36','18','27','','','','','','','','',' ','','9','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2013,'9  x  4 = _____ ','','2','36','','45','27','34','36','','','','','','','','',' ','','9','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2014,'9  x  5 = _____ ','','2','45','','35','55','45','25','','','','','','','','',' ','','9','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2015,'9  x  6 = _____ ','','2','54','','54','63','45','72','','','','','','','','',' ','','9','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2016,'9  x  7 = _____ ','','2','63','','62','72','63','73','','','','','','','','',' ','','9','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2017,'9  x  8 = _____ ','','2','72','','89','81','98','72','','','','','','','','',' ','','9','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2018,'9  x  9 = _____ ','','2','81','','9','90','81','99','','','','','','','','',' ','','9','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2019,'9  x  10 = _____ ','','2','90','','910','99','9','90','','','','','','','','',' ','','9','');");

		// Course '10', ids 2020 to 2029; the row with id 24545 below also carries cours '10' and
		// sorts after these.
		dbase.execSQL("INSERT INTO lesquestions Values(2020,'10  x  1 = _____ ','','2','10','','1','10','20','0','','','','','','','','',' ','','10','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2021,'10  x  2 = _____ ','','2','20','','10','20','30','40','','','','','','','','',' ','','10','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2022,'10  x  3 = _____ ','','2','30','','13','130','10','30','','','','','','','','',' ','','10','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2023,'10  x  4 = _____ ','','2','40','','14','20','40','80','','','','','','','','',' ','','10','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2024,'10  x  5 = _____ ','','2','50','','150','105','115','50','','','','','','','','',' ','','10','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2025,'10  x  6 = _____ ','','2','60','','10','6','160','60','','','','','','','','',' ','','10','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2026,'10  x  7 = _____ ','','2','70','','7','70','10','17','','','','','','','','',' ','','10','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2027,'10  x  8 = _____ ','','2','80','','80','10','8','160','','','','','','','','',' ','','10','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2028,'10  x  9 = _____ ','','2','90','','70','90','80','100','','','','','','','','',' ','','10','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2029,'10  x  10 = _____ ','','2','100','','110','90','100','50','','','','','','','','',' ','','10','');");


		
		// Inserted among the course '11' statements but labelled cours '10'. It uses typeq '7',
		// leaves the choix columns and path empty, and instead fills part1 to part3 and part6 to
		// part8. Its id, 24545, is the largest seeded, so an insert that omits id gets a higher
		// one through AUTOINCREMENT.
		dbase.execSQL("INSERT INTO lesquestions Values(24545,'أَخْتارُ كُلَّ زَوْجَيْنِ مُتَسا,ِيانِ  ','','7','Réponse','','','','','','MARTIN','BERNARD','DURAND','','','PIERRE 1','LOUIS 2','PAUL 3','','','10','');");
		// Course '11', ids 2040 to 2049.
		dbase.execSQL("INSERT INTO lesquestions Values(2040,'11  x  1 = _____ ','','2','11','','1','11','110','111','','','','','','','','',' ','','11','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2041,'11  x  2 = _____ ','','2','22','','22','112','211','40','','','','','','','','',' ','','11','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2042,'11  x  3 = _____ ','','2','33','','13','33','113','31','','','','','','','','',' ','','11','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2043,'11  x  4 = _____ ','','2','44','','114','44','40','14','','','','','','','','',' ','','11','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2044,'11  x  5 = _____ ','','2','55','','150','115','55','51','','','','','','','','',' ','','11','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2045,'11  x  6 = _____ ','','2','66','','66','16','160','61','','','','','','','','',' ','','11','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2046,'11  x  7 = _____ ','','2','77','','71','177','17','77','','','','','','','','',' ','','11','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2047,'11  x  8 = _____ ','','2','88','','81','88','188','18','','','','','','','','',' ','','11','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2048,'11  x  9 = _____ ','','2','99','','91','190','99','119','','','','','','','','',' ','','11','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2049,'11  x  10 = _____ ','','2','110','','110','111','121','10','','','','','','','','',' ','','11','');");

		// Course '12', ids 2050 to 2059, the last course seeded.
		dbase.execSQL("INSERT INTO lesquestions Values(2050,'12  x  1 = _____ ','','2','12','','1','12','121','120','','','','','','','','',' ','','12','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2051,'12  x  2 = _____ ','','2','24','','24','122','212','40','','','','','','','','',' ','','12','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2052,'12  x  3 = _____ ','','2','36','','15','36','116','46','','','','','','','','',' ','','12','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2053,'12  x  4 = _____ ','','2','48','','88','44','48','18','','','','','','','','',' ','','12','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2054,'12  x  5 = _____ ','','2','60','','50','60','125','512','','','','','','','','',' ','','12','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2055,'12  x  6 = _____ ','','2','72','','62','72','60','18','','','','','','','','',' ','','12','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2056,'12  x  7 = _____ ','','2','84','','74','127','84','712','','','','','','','','',' ','','12','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2057,'12  x  8 = _____ ','','2','96','','96','86','20','18','','','','','','','','',' ','','12','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2058,'12  x  9 = _____ ','','2','108','','21','108','21','118','','','','','','','','',' ','','12','');");
		dbase.execSQL("INSERT INTO lesquestions Values(2059,'12  x  10 = _____ ','','2','120','','120','111','121','10','','','','','','','','',' ','','12','');");
        // Reached only after every insert above has succeeded, since a failed execSQL throws
        // before this line.
        Log.i("DATABASE", "INSERT QuESTION   dans Oncreate EST     Appelé");
	}

	/**
	 * Runs when the stored version is below DATABASE_VERSION. oldVersion and newVersion are not
	 * consulted, so an upgrade from any earlier version, for example 12 to 13 or 1 to 13, discards
	 * every row, including any added at runtime, and restores only the seed rows.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping first is required because onCreate issues a plain CREATE TABLE, which fails if
		// the table already exists. The backticks quote the identifier in SQLite and name the same
		// table as the unquoted lesquestions.
		db.execSQL("DROP TABLE IF EXISTS `lesquestions`");
		// Recreate the table and reload the full seed data
		onCreate(db);
        // Logged after the rebuild, so it appears only when the drop and reseed did not throw.
        Log.i("DATABASE", "onUpgrade   EST     Appelé");
	}
	

}
