/*
 * Implements ActivateSimCardDao on a RoomDatabase. Each write runs through performBlocking on a
 * writable connection inside a transaction and blocks the calling thread. Both insert overloads
 * share one insert adapter that binds the six entity fields to statement parameters. getAll builds
 * a flow that reruns the select whenever activate_simcard is invalidated and bridges it to RxJava,
 * keeping only the latest list for a slow subscriber. Every statement prepared here is closed in a
 * finally block, so a failing step does not leak it.
 */
package se.lanvifen.target.data.local.entities.customer.simcards

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.rxjava3.core.BackpressureStrategy
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.core.Flowable

public class ActivateSimCardDao_Impl(
  __db: RoomDatabase,
) : ActivateSimCardDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert overloads.
   */
  private val __insertAdapterOfActivateSimCard: EntityInsertAdapter<ActivateSimCard>
  init {
    this.__db = __db
    this.__insertAdapterOfActivateSimCard = object : EntityInsertAdapter<ActivateSimCard>() {
      // The column order here must match the bind indexes 1 to 6 used in bind.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `activate_simcard` (`id`,`activationCode`,`iccid`,`confirmationCode`,`activationLink`,`qrCode`) VALUES (?,?,?,?,?,?)"

      // bindLong and bindText take non-null values, so each null field is bound as SQL NULL
      // instead.
      protected override fun bind(statement: SQLiteStatement, entity: ActivateSimCard) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpActivationCode: String? = entity.activationCode
        if (_tmpActivationCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpActivationCode)
        }
        val _tmpIccid: String? = entity.iccid
        if (_tmpIccid == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIccid)
        }
        val _tmpConfirmationCode: String? = entity.confirmationCode
        if (_tmpConfirmationCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpConfirmationCode)
        }
        val _tmpActivationLink: String? = entity.activationLink
        if (_tmpActivationLink == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpActivationLink)
        }
        val _tmpQrCode: String? = entity.qrCode
        if (_tmpQrCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpQrCode)
        }
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "delete from activate_simcard"
    // false means not read-only and true means inside a transaction.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A delete returns no rows, so one step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByIccid(iccid: String) {
    val _sql: String = "delete from activate_simcard where iccid=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Statement parameters are 1-based; the single placeholder takes the iccid.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iccid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insert(activateSimCard: ActivateSimCard) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfActivateSimCard.insert(_connection, activateSimCard)
    }
  }

  /**
   * The whole list goes through one transaction, so an exception partway rolls back the rows
   * already inserted in this call; rows skipped by IGNORE do not throw.
   */
  public override fun insert(activateSimCards: List<ActivateSimCard>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfActivateSimCard.insert(_connection, activateSimCards)
    }
  }

  /**
   * Room reruns the query whenever a write touches activate_simcard, so subscribers get a fresh
   * list after each insert or delete.
   */
  public override fun getAll(): Flowable<List<ActivateSimCard>> {
    val _sql: String = "select * from activate_simcard"
    // The result is non-null, so filterNotNull only narrows the type. asObservable runs the
    // collection on the database query context, and LATEST backpressure drops intermediate lists a
    // slow consumer has not taken.
    return createFlow(__db, false, arrayOf("activate_simcard")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once per run; getColumnIndexOrThrow fails if the
        // table lacks a column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfActivationCode: Int = getColumnIndexOrThrow(_stmt, "activationCode")
        val _columnIndexOfIccid: Int = getColumnIndexOrThrow(_stmt, "iccid")
        val _columnIndexOfConfirmationCode: Int = getColumnIndexOrThrow(_stmt, "confirmationCode")
        val _columnIndexOfActivationLink: Int = getColumnIndexOrThrow(_stmt, "activationLink")
        val _columnIndexOfQrCode: Int = getColumnIndexOrThrow(_stmt, "qrCode")
        val _result: MutableList<ActivateSimCard> = mutableListOf()
        // Each step moves to the next row; an empty table yields an empty list, not null.
        while (_stmt.step()) {
          val _item: ActivateSimCard
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpActivationCode: String?
          if (_stmt.isNull(_columnIndexOfActivationCode)) {
            _tmpActivationCode = null
          } else {
            _tmpActivationCode = _stmt.getText(_columnIndexOfActivationCode)
          }
          val _tmpIccid: String?
          if (_stmt.isNull(_columnIndexOfIccid)) {
            _tmpIccid = null
          } else {
            _tmpIccid = _stmt.getText(_columnIndexOfIccid)
          }
          val _tmpConfirmationCode: String?
          if (_stmt.isNull(_columnIndexOfConfirmationCode)) {
            _tmpConfirmationCode = null
          } else {
            _tmpConfirmationCode = _stmt.getText(_columnIndexOfConfirmationCode)
          }
          val _tmpActivationLink: String?
          if (_stmt.isNull(_columnIndexOfActivationLink)) {
            _tmpActivationLink = null
          } else {
            _tmpActivationLink = _stmt.getText(_columnIndexOfActivationLink)
          }
          val _tmpQrCode: String?
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode)
          }
          // Arguments are passed by position and must follow ActivateSimCard's constructor order.
          _item = ActivateSimCard(_tmpId,_tmpActivationCode,_tmpIccid,_tmpConfirmationCode,_tmpActivationLink,_tmpQrCode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }.filterNotNull<List<ActivateSimCard>>().asObservable(__db.getQueryContext()).toFlowable(BackpressureStrategy.LATEST)
  }

  public companion object {
    /**
     * Empty because every column maps directly to a Long or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
