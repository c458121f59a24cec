/*
 * Ships a prebuilt SQLite database in the app's assets and reads question and answer pairs from
 * it. On construction it copies the asset into the app's database path unless a file is already
 * there. The SQLiteOpenHelper callbacks are empty, so the schema and data come only from that
 * copy. getAllQuestions opens its own read-write connection on each call and closes it before
 * returning.
 */
package com.selbezo.algaz.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The version is fixed at 1 and onUpgrade does nothing, so a changed asset is never copied over a
 * file that already exists.
 */
class DBHelper(private val context: Context): SQLiteOpenHelper(context, getDbName(), null, 1) {

    companion object {
        private fun getDbName() = "allquestions.sqlite"
    }

    /**
     * Runs on every construction, but the existence check means the copy happens only while no
     * file is at the database path.
     */
    init {
        if (checkDatabase()) {
            Log.e("-----","Database exist");
        } else {
            Log.e("-----","Database doesn't exist");
            createDatabase()
        }
    }

    private fun createDatabase() {
        copyDatabase()
    }

    private fun checkDatabase(): Boolean {
        val dbFile = context.getDatabasePath(getDbName()).path
        return File(dbFile).exists()
    }

    private fun copyDatabase() {
        val inputStream: InputStream = this.context.assets.open(getDbName())
        val outFile = File(context.getDatabasePath(getDbName()).path)
        val output = FileOutputStream(outFile)
        // Both streams are closed even when the copy fails, and a partial copy is removed so
        // that checkDatabase() does not take it for the database.
        try {
            // copyTo streams the asset in chunks and returns the byte count, which is only logged.
            val bytesCopied = inputStream.copyTo(output)
            Log.e("bytesCopied", bytesCopied.toString())
            output.flush()
        } catch (e: Exception) {
            outFile.delete()
            throw e
        } finally {
            inputStream.close()
            output.close()
        }
    }

    /**
     * Set by openDatabase and released by close; getAllQuestions uses it between those two calls.
     */
    private var dataBase: SQLiteDatabase? = null

    private fun openDatabase() {
        val path = context.getDatabasePath(getDbName()).path
        dataBase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE)
    }

    /**
     * Closes the directly opened connection as well as anything the base helper opened.
     */
    override fun close() {
        dataBase?.close()
        super.close()
    }

    override fun onCreate(db: SQLiteDatabase?) {

    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    fun getAllQuestions(): List<Array<String>> {
        openDatabase()
        // Only rows whose answer has at most nine characters are read; an answer of 10 characters
        // is left out.
        var cursor = dataBase?.rawQuery("select ques, ans from ques where LENGTH(ans) <= 9", null)
        cursor?.moveToFirst()
        val listOfQuestions: MutableList<Array<String>> = mutableListOf()
        do {
            // Each row becomes a two-element array, with the question at index 0 and the answer at
            // index 1; a null column becomes an empty string.
            listOfQuestions.add(arrayOf(cursor?.getString(0) ?: "",cursor?.getString(1) ?: ""))
        } while (cursor?.moveToNext() == true)
        cursor?.close()
        // Because the connection is closed here, the next call opens the file again.
        close()
        return listOfQuestions
    }
}
