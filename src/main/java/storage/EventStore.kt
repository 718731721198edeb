/*
 * Keeps pending analytics events in a SQLite table and turns a list of them into the JSON body of
 * an upload. Events are loaded in insertion order by their autoincrement id, wrapped in an
 * EventBatchRequest and later deleted by those same ids. Events inserted between loading and
 * deleting therefore remain for a later batch.
 */
package storage

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONObject

/** A logged event waiting to be sent: its row id, name, parameters (JSON) and time. */
data class EventRecord(val id: Long, val name: String, val params: String, val time: Long)

/** What one upload sends. */
data class EventBatchRequest(val events: List<EventRecord>) {
    /**
     * Each params string must be JSON object text. Otherwise JSONObject throws, and toJson fails
     * for the whole batch rather than skipping one event.
     */
    fun toJson(): String = JSONObject().put(
        "events",
        org.json.JSONArray(events.map {
            JSONObject().put("id", it.id).put("name", it.name).put("params", JSONObject(it.params)).put("time", it.time)
        })
    ).toString()
}

/**
 * The events logged on this device and not yet accepted by the backend (SQLite).
 */
class EventStore(context: Context) : SQLiteOpenHelper(context.applicationContext, "events.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT stops ids from being reused after deletion, so a new event never takes the
        // id of one already sent.
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, params TEXT NOT NULL, time INTEGER NOT NULL)")
    }

    /**
     * Only schema version 1 exists, so upgrades have nothing to do.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun insert(name: String, params: String, time: Long) {
        writableDatabase.insert("events", null, ContentValues().apply {
            put("name", name)
            put("params", params)
            put("time", time)
        })
    }

    /**
     * The whole table is read into memory at once, ordered by id; no batch size is applied here.
     */
    fun loadEvents(): List<EventRecord> =
        readableDatabase.query("events", arrayOf("id", "name", "params", "time"), null, null, null, null, "id").use { c ->
            generateSequence { if (c.moveToNext()) EventRecord(c.getLong(0), c.getString(1), c.getString(2), c.getLong(3)) else null }
                .toList()
        }

    fun deleteEvents(events: List<EventRecord>) {
        val db = writableDatabase
        // All deletions commit together or, if any step throws, none do. An id that is no longer
        // present simply deletes nothing.
        db.beginTransaction()
        try {
            events.forEach { db.delete("events", "id = ?", arrayOf(it.id.toString())) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
