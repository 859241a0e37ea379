/*
 * Stores player records (name, id, game count, score, rating) in SQLite through an
 * SQLiteOpenHelper. The database name given to the constructor is also used as the table name, so
 * the create, insert and select statements are all built on tblName. onCreate runs the create
 * statement, whose column list comes from SQLtableLine. addToTable inserts one row with bound
 * values and then logs a text form of the insert, and getAllData logs every stored row.
 */
package com.example.app0805.tictactoy;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ReferySQL extends SQLiteOpenHelper {

    String tblName;

    public ReferySQL(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
        // The same string names both the database and its only table.
        this.tblName = name;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(queryCreateTable());
        // queryCreateTable is called a second time here only to log the statement text.
        Log.i("sql", queryCreateTable());
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    public void addToTable(String name, String id, int countGames, int scoreGames, int rating)
    {
        SQLiteDatabase sqlDB = getWritableDatabase();
        // values are bound, not concatenated into the statement
        sqlDB.execSQL("insert into " + tblName + " (name, id, countGames, scoreGames, rating) values (?,?,?,?,?)",
                new Object[]{name, id, countGames, scoreGames, rating});
        // The logged text is built separately by queryInsertIntoTable; it is not the statement
        // that was executed.
        Log.i("sql", queryInsertIntoTable(name, id, countGames, scoreGames, rating));
    }

    public void getAllData()
    {
        SQLiteDatabase myDb = this.getWritableDatabase();
        Cursor cursor = myDb.rawQuery(querySelectAllFromTable(), null);
        // One holder object is reused for every row; each pass overwrites all five fields before
        // logging, so no value carries over from the previous row.
        SQLtableLine strLine = new SQLtableLine();
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by position 0 to 4, which matches "select *" only while the
                // table keeps the name, id, countGames, scoreGames, rating order set in
                // stringCreateTable.
                strLine.name = cursor.getString(0);
                strLine.id = cursor.getString(1);
                strLine.countGames = cursor.getInt(2);
                strLine.scoreGames = cursor.getInt(3);
                strLine.rating = cursor.getInt(4);
                Log.i("sql", strLine.toString());
            }
            while(cursor.moveToNext());

        }
        cursor.close();
    }

    /**
     * Row holder that also supplies the column list for the create statement and the values clause
     * for the logged insert text.
     */
    private class SQLtableLine
    {
        String name;    // 	player1, player2, etc...
        String id;      //  12345
        int countGames;
        int scoreGames;
        int rating;

        public String stringCreateTable()
        {
            return "name text," +
                    "id integer," +
                    "countGames integer," +
                    "scoreGames integer," +
                    "rating integer";
        }
        public String stringInsertIntoTable()
        {
            // Values are joined as raw text, e.g. name "p1", id "7", counts 2, 3, 4 give " (name,
            // id, countGames, scoreGames, rating) values (p1,7,2,3,4)".
            return " (name, id, countGames, scoreGames, rating) values (" +
                    "" + name + "" +
                    "," + id +
                    "," + countGames +
                    "," + scoreGames +
                    "," + rating +
                    ")";
        }

        public SQLtableLine() {}

        public SQLtableLine(String name, String id, int countGames, int scoreGames, int rating) {
            this.name = name;
            this.id = id;
            this.countGames = countGames;
            this.scoreGames = scoreGames;
            this.rating = rating;
        }

        public String toString()
        {
            return "name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    ", countGames=" + countGames +
                    ", scoreGames=" + scoreGames +
                    ", rating=" + rating +
                    '}';
        }
    }

    protected String queryCreateTable()
    {
        SQLtableLine tableLine = new SQLtableLine();
        String strLine = tableLine.stringCreateTable();
        return "create table " + tblName + " (" + strLine + ")";
    }

    protected String queryInsertIntoTable(String name, String id, int countGames, int scoreGames, int rating)
    {
        SQLtableLine tableLine = new SQLtableLine(name, id, countGames, scoreGames, rating);
        String strLine = tableLine.stringInsertIntoTable();
        return "insert into " + tblName + strLine;
    }

    protected String querySelectAllFromTable()
    {
        return "select * from " + tblName;
    }
}
