/*
 * Maps SimCard objects to rows of the simcard table and back through Room's connection API. Writes
 * bind each SimCard's fields by position into a prepared INSERT OR IGNORE or DELETE and run it
 * inside a blocking write transaction. Reads prepare a SELECT, look up each column's position by
 * name, then rebuild one SimCard per row. One SimCardConverters instance handles type and status
 * in both directions, eSim is stored as 1 or 0, and deviceInfo is written as three separate
 * columns, so any change to the write side must be matched on the read side.
 */
package se.lanvifen.target.data.local.entities.customer.simcards

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable

/**
 * Room access to the simcard table. Every read returns a Flowable that reruns its query when the
 * simcard table changes. Every write goes through performBlocking on this database.
 * Rows map one to one onto SimCard, with deviceInfo spread over the brand, model and imei columns.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class SimCardDao_Impl(
  __db: RoomDatabase,
) : SimCardDao {
  /**
   * The database that every statement runs against. Writes pass it to performBlocking and reads
   * pass it to createFlow, so Room's change tracking for the simcard table sees writes made
   * through this class and wakes the reads.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. It prepares the statement returned by
   * createQuery and calls bind once for each entity.
   */
  private val __insertAdapterOfSimCard: EntityInsertAdapter<SimCard>

  /**
   * The same converter instance serves both directions: bind turns type and status into text, and
   * every read turns the stored text back. The two mappings must stay inverse of each other for
   * values to survive a write followed by a read.
   */
  private val __simCardConverters: SimCardConverters = SimCardConverters()
  init {
    this.__db = __db
    // The adapter is an anonymous subclass. The placeholder order in createQuery and the parameter
    // indexes used in bind must match one to one, or values land in the wrong columns.
    this.__insertAdapterOfSimCard = object : EntityInsertAdapter<SimCard>() {
      // OR IGNORE makes SQLite skip a row that breaks a key or uniqueness constraint instead of
      // failing the statement. Inserting a SimCard that clashes with a stored row therefore leaves
      // the stored row unchanged and raises no error. The sixteen placeholders follow the column
      // list, which is the order bind uses for indexes 1 through 16.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `simcard` (`id`,`parentAssetId`,`parentMsisdn`,`pin1`,`pin2`,`puk1`,`puk2`,`imsi`,`iccid`,`msisdn`,`eSim`,`type`,`status`,`brand`,`model`,`imei`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // SQLite parameter indexes start at 1. Each nullable field binds NULL when absent, so a
      // missing value is stored as NULL and not as an empty string or zero.
      protected override fun bind(statement: SQLiteStatement, entity: SimCard) {
        // A null id goes in as NULL. A present id is widened with toLong because SQLite integers
        // are bound as 64-bit values.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!.toLong())
        }
        if (entity.parentAssetId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.parentAssetId!!)
        }
        if (entity.parentMsisdn == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.parentMsisdn!!)
        }
        if (entity.pin1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.pin1!!)
        }
        if (entity.pin2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.pin2!!)
        }
        if (entity.puk1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.puk1!!)
        }
        if (entity.puk2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.puk2!!)
        }
        if (entity.imsi == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.imsi!!)
        }
        if (entity.iccid == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.iccid!!)
        }
        if (entity.msisdn == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.msisdn!!)
        }
        // SQLite has no boolean type, so eSim is stored as an integer. True binds 1, false binds
        // 0, and null skips the let and binds NULL, which keeps three distinct states.
        val _tmp: Int? = entity.eSim?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp.toLong())
        }
        // The converter runs only for a non-null type; a null type never reaches it and is stored
        // as NULL. Status below follows the same pattern.
        val _tmp_1: String? = entity.type?.let { __simCardConverters.fromSimCardType(it) }
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_1)
        }
        val _tmp_2: String? = entity.status?.let { __simCardConverters.fromSimCardStatus(it) }
        if (_tmp_2 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_2)
        }
        // deviceInfo has no column of its own; its three fields fill columns 14 to 16. A null
        // deviceInfo and a DeviceInfo whose brand, model and imei are all null both store three
        // NULLs. Reads turn three NULLs back into a null deviceInfo, so the second case comes back
        // as null.
        val _tmp_3: SimCard.DeviceInfo? = entity.deviceInfo
        if (_tmp_3 != null) {
          if (_tmp_3.brand == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmp_3.brand!!)
          }
          if (_tmp_3.model == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmp_3.model!!)
          }
          if (_tmp_3.imei == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmp_3.imei!!)
          }
        } else {
          // All three placeholders are bound even with no deviceInfo. SQLite keeps bindings after
          // a statement is reset, so leaving them unset while a list is inserted could carry the
          // previous entity's device values into this row.
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
      }
    }
  }


  /**
   * performBlocking with read-only false and transaction true opens a write transaction. It blocks
   * the calling thread until the insert commits.
   */
  override fun insert(simCard: SimCard) {
    performBlocking(this.__db, false, true) { _connection ->
      __insertAdapterOfSimCard.insert(_connection, simCard)
    }
  }

  /**
   * Every row goes through the same prepared statement inside one transaction. An exception that
   * escapes rolls back the whole list. Rows skipped by OR IGNORE do not abort the others, and an
   * empty list writes nothing.
   */
  override fun insert(simCards: List<SimCard>) {
    performBlocking(this.__db, false, true) { _connection ->
      __insertAdapterOfSimCard.insert(_connection, simCards)
    }
  }

  /**
   * Matches on the parentMsisdn column, not the msisdn column. The two-argument overload below
   * filters on msisdn instead.
   */
  override fun getAll(msisdn: String): Flowable<List<SimCard>> {
    val _sql: String = "select * from simcard where parentMsisdn=?"
    // The lambda is the query body. The flow runs it when collected and again each time Room
    // reports the simcard table as changed. Transaction false means each run is a plain read.
    val _flow = createFlow(__db, false, arrayOf("simcard")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement whether the loop finishes or a column
      // lookup throws. Each rerun therefore leaves no statement open.
      try {
        var _argIndex: Int = 1
        // The placeholder is bound before the first step because step executes the query with the
        // values bound at that moment.
        _stmt.bindText(_argIndex, msisdn)
        // Column positions are looked up by name once per run, not once per row. The mapping
        // therefore does not depend on the order in which select * returns columns, and a missing
        // column throws rather than reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentAssetId: Int = getColumnIndexOrThrow(_stmt, "parentAssetId")
        val _columnIndexOfParentMsisdn: Int = getColumnIndexOrThrow(_stmt, "parentMsisdn")
        val _columnIndexOfPin1: Int = getColumnIndexOrThrow(_stmt, "pin1")
        val _columnIndexOfPin2: Int = getColumnIndexOrThrow(_stmt, "pin2")
        val _columnIndexOfPuk1: Int = getColumnIndexOrThrow(_stmt, "puk1")
        val _columnIndexOfPuk2: Int = getColumnIndexOrThrow(_stmt, "puk2")
        val _columnIndexOfImsi: Int = getColumnIndexOrThrow(_stmt, "imsi")
        val _columnIndexOfIccid: Int = getColumnIndexOrThrow(_stmt, "iccid")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfESim: Int = getColumnIndexOrThrow(_stmt, "eSim")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        // A new list is built on every run, so each emission is a separate list object that is not
        // shared with earlier emissions.
        val _result: MutableList<SimCard> = mutableListOf()
        // Each true from step is one matching row. When nothing matches, the loop body never runs
        // and the flow emits an empty list.
        while (_stmt.step()) {
          val _item: SimCard
          // isNull is checked before getLong because SQLite reads a NULL integer as 0. Without the
          // check an absent id would look like id 0.
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpParentAssetId: String?
          if (_stmt.isNull(_columnIndexOfParentAssetId)) {
            _tmpParentAssetId = null
          } else {
            _tmpParentAssetId = _stmt.getText(_columnIndexOfParentAssetId)
          }
          val _tmpParentMsisdn: String?
          if (_stmt.isNull(_columnIndexOfParentMsisdn)) {
            _tmpParentMsisdn = null
          } else {
            _tmpParentMsisdn = _stmt.getText(_columnIndexOfParentMsisdn)
          }
          val _tmpPin1: String?
          if (_stmt.isNull(_columnIndexOfPin1)) {
            _tmpPin1 = null
          } else {
            _tmpPin1 = _stmt.getText(_columnIndexOfPin1)
          }
          val _tmpPin2: String?
          if (_stmt.isNull(_columnIndexOfPin2)) {
            _tmpPin2 = null
          } else {
            _tmpPin2 = _stmt.getText(_columnIndexOfPin2)
          }
          val _tmpPuk1: String?
          if (_stmt.isNull(_columnIndexOfPuk1)) {
            _tmpPuk1 = null
          } else {
            _tmpPuk1 = _stmt.getText(_columnIndexOfPuk1)
          }
          val _tmpPuk2: String?
          if (_stmt.isNull(_columnIndexOfPuk2)) {
            _tmpPuk2 = null
          } else {
            _tmpPuk2 = _stmt.getText(_columnIndexOfPuk2)
          }
          val _tmpImsi: String?
          if (_stmt.isNull(_columnIndexOfImsi)) {
            _tmpImsi = null
          } else {
            _tmpImsi = _stmt.getText(_columnIndexOfImsi)
          }
          val _tmpIccid: String?
          if (_stmt.isNull(_columnIndexOfIccid)) {
            _tmpIccid = null
          } else {
            _tmpIccid = _stmt.getText(_columnIndexOfIccid)
          }
          val _tmpMsisdn: String?
          if (_stmt.isNull(_columnIndexOfMsisdn)) {
            _tmpMsisdn = null
          } else {
            _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          }
          val _tmpESim: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfESim)) {
            _tmp = null
          } else {
            // Any non-zero stored value reads as true and 0 reads as false: 1 gives true, 0 gives
            // false and NULL gives null. This mirrors bind, which writes 1 and 0.
            _tmp = _stmt.getLong(_columnIndexOfESim).toInt()
          }
          _tmpESim = _tmp?.let { it != 0 }
          val _tmpType: SimCard.SimCardType?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType)
          }
          // toSimCardType runs only for non-null text. What happens to text it does not recognise
          // depends on SimCardConverters.
          _tmpType = _tmp_1?.let { __simCardConverters.toSimCardType(it) }
          val _tmpStatus: SimCard.SimCardStatus?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpStatus = _tmp_2?.let { __simCardConverters.toSimCardStatus(it) }
          // deviceInfo is null only when all three columns are NULL. If any one holds a value, the
          // object is built with the others left null. For example, brand NULL, model set and imei
          // NULL gives a DeviceInfo with only model filled.
          val _tmpDeviceInfo: SimCard.DeviceInfo?
          if (_stmt.isNull(_columnIndexOfBrand) && _stmt.isNull(_columnIndexOfModel) &&
              _stmt.isNull(_columnIndexOfImei)) {
            _tmpDeviceInfo = null
          } else {
            val _tmpBrand: String?
            if (_stmt.isNull(_columnIndexOfBrand)) {
              _tmpBrand = null
            } else {
              _tmpBrand = _stmt.getText(_columnIndexOfBrand)
            }
            val _tmpModel: String?
            if (_stmt.isNull(_columnIndexOfModel)) {
              _tmpModel = null
            } else {
              _tmpModel = _stmt.getText(_columnIndexOfModel)
            }
            val _tmpImei: String?
            if (_stmt.isNull(_columnIndexOfImei)) {
              _tmpImei = null
            } else {
              _tmpImei = _stmt.getText(_columnIndexOfImei)
            }
            // DeviceInfo is rebuilt from the three columns in the brand, model, imei order that
            // bind writes to indexes 14, 15 and 16.
            _tmpDeviceInfo = SimCard.DeviceInfo(
              brand = _tmpBrand,
              model = _tmpModel,
              imei = _tmpImei,
            )
          }
          // Every other column maps to the SimCard property of the same name. Only brand, model
          // and imei go through deviceInfo.
          _item = SimCard(
            id = _tmpId,
            parentAssetId = _tmpParentAssetId,
            parentMsisdn = _tmpParentMsisdn,
            pin1 = _tmpPin1,
            pin2 = _tmpPin2,
            puk1 = _tmpPuk1,
            puk2 = _tmpPuk2,
            imsi = _tmpImsi,
            iccid = _tmpIccid,
            msisdn = _tmpMsisdn,
            eSim = _tmpESim,
            type = _tmpType,
            status = _tmpStatus,
            deviceInfo = _tmpDeviceInfo,
          )
          _result.add(_item)
        }
        // The list is the lambda's last expression, so it is the value the flow emits for this
        // run.
        _result
      } finally {
        // Closing here rather than after the loop also covers an exception thrown by a converter
        // while a row is being built.
        _stmt.close()
      }
    }
    // The query body always returns a list and never null. filterNotNull therefore drops nothing
    // here; it only narrows the type to a non-null list.
    val _flowWrapper: Flow<List<SimCard>> = _flow.filterNotNull()
    // The flow is turned into an Observable on the database's query context, so each rerun of the
    // query body executes there and not on the subscriber's thread.
    val _queryContext = __db.getQueryContext()
    // The query flow re-emits on changes to the simcard table; only the latest result is kept
    return _flowWrapper.asObservable(_queryContext)
        .toFlowable(BackpressureStrategy.LATEST)
  }

  /**
   * Filters on the msisdn column together with eSim. Rows whose eSim is NULL never match, because
   * NULL compared with 1 or 0 is not true in SQL; they are left out whether the caller passes true
   * or false.
   */
  override fun getAll(msisdn: String, eSim: Boolean): Flowable<List<SimCard>> {
    val _sql: String = "select * from simcard where msisdn=? and eSim=?"
    val _flow = createFlow(__db, false, arrayOf("simcard")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, msisdn)
        // Parameters are bound in the order their placeholders appear in the SQL: msisdn at 1,
        // then eSim at 2.
        _argIndex = 2
        // eSim is bound as 1 or 0, the same encoding the insert adapter writes, so true matches
        // rows that were inserted with eSim true.
        val _tmp: Int = if (eSim) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentAssetId: Int = getColumnIndexOrThrow(_stmt, "parentAssetId")
        val _columnIndexOfParentMsisdn: Int = getColumnIndexOrThrow(_stmt, "parentMsisdn")
        val _columnIndexOfPin1: Int = getColumnIndexOrThrow(_stmt, "pin1")
        val _columnIndexOfPin2: Int = getColumnIndexOrThrow(_stmt, "pin2")
        val _columnIndexOfPuk1: Int = getColumnIndexOrThrow(_stmt, "puk1")
        val _columnIndexOfPuk2: Int = getColumnIndexOrThrow(_stmt, "puk2")
        val _columnIndexOfImsi: Int = getColumnIndexOrThrow(_stmt, "imsi")
        val _columnIndexOfIccid: Int = getColumnIndexOrThrow(_stmt, "iccid")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfESim: Int = getColumnIndexOrThrow(_stmt, "eSim")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _result: MutableList<SimCard> = mutableListOf()
        // The query has no ORDER BY, so the order of rows in the list is whatever SQLite returns
        // and may differ between runs.
        while (_stmt.step()) {
          val _item: SimCard
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpParentAssetId: String?
          if (_stmt.isNull(_columnIndexOfParentAssetId)) {
            _tmpParentAssetId = null
          } else {
            _tmpParentAssetId = _stmt.getText(_columnIndexOfParentAssetId)
          }
          val _tmpParentMsisdn: String?
          if (_stmt.isNull(_columnIndexOfParentMsisdn)) {
            _tmpParentMsisdn = null
          } else {
            _tmpParentMsisdn = _stmt.getText(_columnIndexOfParentMsisdn)
          }
          val _tmpPin1: String?
          if (_stmt.isNull(_columnIndexOfPin1)) {
            _tmpPin1 = null
          } else {
            _tmpPin1 = _stmt.getText(_columnIndexOfPin1)
          }
          val _tmpPin2: String?
          if (_stmt.isNull(_columnIndexOfPin2)) {
            _tmpPin2 = null
          } else {
            _tmpPin2 = _stmt.getText(_columnIndexOfPin2)
          }
          val _tmpPuk1: String?
          if (_stmt.isNull(_columnIndexOfPuk1)) {
            _tmpPuk1 = null
          } else {
            _tmpPuk1 = _stmt.getText(_columnIndexOfPuk1)
          }
          val _tmpPuk2: String?
          if (_stmt.isNull(_columnIndexOfPuk2)) {
            _tmpPuk2 = null
          } else {
            _tmpPuk2 = _stmt.getText(_columnIndexOfPuk2)
          }
          val _tmpImsi: String?
          if (_stmt.isNull(_columnIndexOfImsi)) {
            _tmpImsi = null
          } else {
            _tmpImsi = _stmt.getText(_columnIndexOfImsi)
          }
          val _tmpIccid: String?
          if (_stmt.isNull(_columnIndexOfIccid)) {
            _tmpIccid = null
          } else {
            _tmpIccid = _stmt.getText(_columnIndexOfIccid)
          }
          val _tmpMsisdn: String?
          if (_stmt.isNull(_columnIndexOfMsisdn)) {
            _tmpMsisdn = null
          } else {
            _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          }
          val _tmpESim: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfESim)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfESim).toInt()
          }
          // Only rows whose stored eSim equals the bound 1 or 0 pass the WHERE clause, so this
          // always yields the eSim value the caller passed.
          _tmpESim = _tmp_1?.let { it != 0 }
          val _tmpType: SimCard.SimCardType?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfType)
          }
          // Type and status text are decoded by the same converter instance that the insert
          // adapter uses to encode them.
          _tmpType = _tmp_2?.let { __simCardConverters.toSimCardType(it) }
          val _tmpStatus: SimCard.SimCardStatus?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpStatus = _tmp_3?.let { __simCardConverters.toSimCardStatus(it) }
          val _tmpDeviceInfo: SimCard.DeviceInfo?
          if (_stmt.isNull(_columnIndexOfBrand) && _stmt.isNull(_columnIndexOfModel) &&
              _stmt.isNull(_columnIndexOfImei)) {
            _tmpDeviceInfo = null
          } else {
            val _tmpBrand: String?
            if (_stmt.isNull(_columnIndexOfBrand)) {
              _tmpBrand = null
            } else {
              _tmpBrand = _stmt.getText(_columnIndexOfBrand)
            }
            val _tmpModel: String?
            if (_stmt.isNull(_columnIndexOfModel)) {
              _tmpModel = null
            } else {
              _tmpModel = _stmt.getText(_columnIndexOfModel)
            }
            val _tmpImei: String?
            if (_stmt.isNull(_columnIndexOfImei)) {
              _tmpImei = null
            } else {
              _tmpImei = _stmt.getText(_columnIndexOfImei)
            }
            _tmpDeviceInfo = SimCard.DeviceInfo(
              brand = _tmpBrand,
              model = _tmpModel,
              imei = _tmpImei,
            )
          }
          _item = SimCard(
            id = _tmpId,
            parentAssetId = _tmpParentAssetId,
            parentMsisdn = _tmpParentMsisdn,
            pin1 = _tmpPin1,
            pin2 = _tmpPin2,
            puk1 = _tmpPuk1,
            puk2 = _tmpPuk2,
            imsi = _tmpImsi,
            iccid = _tmpIccid,
            msisdn = _tmpMsisdn,
            eSim = _tmpESim,
            type = _tmpType,
            status = _tmpStatus,
            deviceInfo = _tmpDeviceInfo,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    val _flowWrapper: Flow<List<SimCard>> = _flow.filterNotNull()
    val _queryContext = __db.getQueryContext()
    // The query flow re-emits on changes to the simcard table; only the latest result is kept
    return _flowWrapper.asObservable(_queryContext)
        .toFlowable(BackpressureStrategy.LATEST)
  }

  /**
   * Returns every row whose parentAssetId equals assetId. An assetId with no rows yields an empty
   * list, not an error, and the Flowable keeps emitting after later table changes.
   */
  override fun getAllByAssetId(assetId: String): Flowable<List<SimCard>> {
    val _sql: String = "select * from simcard where parentAssetId=?"
    // Change tracking is per table, not per row. Any write to simcard reruns this query, even one
    // that touches no row with this assetId, and the rerun emits a list equal to the previous one.
    val _flow = createFlow(__db, false, arrayOf("simcard")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, assetId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentAssetId: Int = getColumnIndexOrThrow(_stmt, "parentAssetId")
        val _columnIndexOfParentMsisdn: Int = getColumnIndexOrThrow(_stmt, "parentMsisdn")
        val _columnIndexOfPin1: Int = getColumnIndexOrThrow(_stmt, "pin1")
        val _columnIndexOfPin2: Int = getColumnIndexOrThrow(_stmt, "pin2")
        val _columnIndexOfPuk1: Int = getColumnIndexOrThrow(_stmt, "puk1")
        val _columnIndexOfPuk2: Int = getColumnIndexOrThrow(_stmt, "puk2")
        val _columnIndexOfImsi: Int = getColumnIndexOrThrow(_stmt, "imsi")
        val _columnIndexOfIccid: Int = getColumnIndexOrThrow(_stmt, "iccid")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfESim: Int = getColumnIndexOrThrow(_stmt, "eSim")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _result: MutableList<SimCard> = mutableListOf()
        while (_stmt.step()) {
          val _item: SimCard
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpParentAssetId: String?
          if (_stmt.isNull(_columnIndexOfParentAssetId)) {
            _tmpParentAssetId = null
          } else {
            _tmpParentAssetId = _stmt.getText(_columnIndexOfParentAssetId)
          }
          val _tmpParentMsisdn: String?
          if (_stmt.isNull(_columnIndexOfParentMsisdn)) {
            _tmpParentMsisdn = null
          } else {
            _tmpParentMsisdn = _stmt.getText(_columnIndexOfParentMsisdn)
          }
          val _tmpPin1: String?
          if (_stmt.isNull(_columnIndexOfPin1)) {
            _tmpPin1 = null
          } else {
            _tmpPin1 = _stmt.getText(_columnIndexOfPin1)
          }
          val _tmpPin2: String?
          if (_stmt.isNull(_columnIndexOfPin2)) {
            _tmpPin2 = null
          } else {
            _tmpPin2 = _stmt.getText(_columnIndexOfPin2)
          }
          val _tmpPuk1: String?
          if (_stmt.isNull(_columnIndexOfPuk1)) {
            _tmpPuk1 = null
          } else {
            _tmpPuk1 = _stmt.getText(_columnIndexOfPuk1)
          }
          val _tmpPuk2: String?
          if (_stmt.isNull(_columnIndexOfPuk2)) {
            _tmpPuk2 = null
          } else {
            _tmpPuk2 = _stmt.getText(_columnIndexOfPuk2)
          }
          val _tmpImsi: String?
          if (_stmt.isNull(_columnIndexOfImsi)) {
            _tmpImsi = null
          } else {
            _tmpImsi = _stmt.getText(_columnIndexOfImsi)
          }
          val _tmpIccid: String?
          if (_stmt.isNull(_columnIndexOfIccid)) {
            _tmpIccid = null
          } else {
            _tmpIccid = _stmt.getText(_columnIndexOfIccid)
          }
          val _tmpMsisdn: String?
          if (_stmt.isNull(_columnIndexOfMsisdn)) {
            _tmpMsisdn = null
          } else {
            _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          }
          val _tmpESim: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfESim)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfESim).toInt()
          }
          _tmpESim = _tmp?.let { it != 0 }
          val _tmpType: SimCard.SimCardType?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType)
          }
          _tmpType = _tmp_1?.let { __simCardConverters.toSimCardType(it) }
          val _tmpStatus: SimCard.SimCardStatus?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpStatus = _tmp_2?.let { __simCardConverters.toSimCardStatus(it) }
          // A stored row whose brand, model and imei are all NULL yields a null deviceInfo here,
          // whatever deviceInfo it was inserted with.
          val _tmpDeviceInfo: SimCard.DeviceInfo?
          if (_stmt.isNull(_columnIndexOfBrand) && _stmt.isNull(_columnIndexOfModel) &&
              _stmt.isNull(_columnIndexOfImei)) {
            _tmpDeviceInfo = null
          } else {
            val _tmpBrand: String?
            if (_stmt.isNull(_columnIndexOfBrand)) {
              _tmpBrand = null
            } else {
              _tmpBrand = _stmt.getText(_columnIndexOfBrand)
            }
            val _tmpModel: String?
            if (_stmt.isNull(_columnIndexOfModel)) {
              _tmpModel = null
            } else {
              _tmpModel = _stmt.getText(_columnIndexOfModel)
            }
            val _tmpImei: String?
            if (_stmt.isNull(_columnIndexOfImei)) {
              _tmpImei = null
            } else {
              _tmpImei = _stmt.getText(_columnIndexOfImei)
            }
            _tmpDeviceInfo = SimCard.DeviceInfo(
              brand = _tmpBrand,
              model = _tmpModel,
              imei = _tmpImei,
            )
          }
          _item = SimCard(
            id = _tmpId,
            parentAssetId = _tmpParentAssetId,
            parentMsisdn = _tmpParentMsisdn,
            pin1 = _tmpPin1,
            pin2 = _tmpPin2,
            puk1 = _tmpPuk1,
            puk2 = _tmpPuk2,
            imsi = _tmpImsi,
            iccid = _tmpIccid,
            msisdn = _tmpMsisdn,
            eSim = _tmpESim,
            type = _tmpType,
            status = _tmpStatus,
            deviceInfo = _tmpDeviceInfo,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    val _flowWrapper: Flow<List<SimCard>> = _flow.filterNotNull()
    val _queryContext = __db.getQueryContext()
    // The query flow re-emits on changes to the simcard table; only the latest result is kept
    return _flowWrapper.asObservable(_queryContext)
        .toFlowable(BackpressureStrategy.LATEST)
  }

  /**
   * Reads the whole table with no filter and no ORDER BY. Every insert or delete on simcard,
   * including deleteAll, triggers a fresh emission of the full list, which is empty after
   * deleteAll.
   */
  override fun getAll(): Flowable<List<SimCard>> {
    val _sql: String = "select * from simcard"
    val _flow = createFlow(__db, false, arrayOf("simcard")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // With no parameters to bind, the column lookups are the first work done after prepare.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentAssetId: Int = getColumnIndexOrThrow(_stmt, "parentAssetId")
        val _columnIndexOfParentMsisdn: Int = getColumnIndexOrThrow(_stmt, "parentMsisdn")
        val _columnIndexOfPin1: Int = getColumnIndexOrThrow(_stmt, "pin1")
        val _columnIndexOfPin2: Int = getColumnIndexOrThrow(_stmt, "pin2")
        val _columnIndexOfPuk1: Int = getColumnIndexOrThrow(_stmt, "puk1")
        val _columnIndexOfPuk2: Int = getColumnIndexOrThrow(_stmt, "puk2")
        val _columnIndexOfImsi: Int = getColumnIndexOrThrow(_stmt, "imsi")
        val _columnIndexOfIccid: Int = getColumnIndexOrThrow(_stmt, "iccid")
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfESim: Int = getColumnIndexOrThrow(_stmt, "eSim")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfImei: Int = getColumnIndexOrThrow(_stmt, "imei")
        val _result: MutableList<SimCard> = mutableListOf()
        while (_stmt.step()) {
          val _item: SimCard
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpParentAssetId: String?
          if (_stmt.isNull(_columnIndexOfParentAssetId)) {
            _tmpParentAssetId = null
          } else {
            _tmpParentAssetId = _stmt.getText(_columnIndexOfParentAssetId)
          }
          val _tmpParentMsisdn: String?
          if (_stmt.isNull(_columnIndexOfParentMsisdn)) {
            _tmpParentMsisdn = null
          } else {
            _tmpParentMsisdn = _stmt.getText(_columnIndexOfParentMsisdn)
          }
          val _tmpPin1: String?
          if (_stmt.isNull(_columnIndexOfPin1)) {
            _tmpPin1 = null
          } else {
            _tmpPin1 = _stmt.getText(_columnIndexOfPin1)
          }
          val _tmpPin2: String?
          if (_stmt.isNull(_columnIndexOfPin2)) {
            _tmpPin2 = null
          } else {
            _tmpPin2 = _stmt.getText(_columnIndexOfPin2)
          }
          val _tmpPuk1: String?
          if (_stmt.isNull(_columnIndexOfPuk1)) {
            _tmpPuk1 = null
          } else {
            _tmpPuk1 = _stmt.getText(_columnIndexOfPuk1)
          }
          val _tmpPuk2: String?
          if (_stmt.isNull(_columnIndexOfPuk2)) {
            _tmpPuk2 = null
          } else {
            _tmpPuk2 = _stmt.getText(_columnIndexOfPuk2)
          }
          val _tmpImsi: String?
          if (_stmt.isNull(_columnIndexOfImsi)) {
            _tmpImsi = null
          } else {
            _tmpImsi = _stmt.getText(_columnIndexOfImsi)
          }
          val _tmpIccid: String?
          if (_stmt.isNull(_columnIndexOfIccid)) {
            _tmpIccid = null
          } else {
            _tmpIccid = _stmt.getText(_columnIndexOfIccid)
          }
          val _tmpMsisdn: String?
          if (_stmt.isNull(_columnIndexOfMsisdn)) {
            _tmpMsisdn = null
          } else {
            _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          }
          val _tmpESim: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfESim)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfESim).toInt()
          }
          _tmpESim = _tmp?.let { it != 0 }
          val _tmpType: SimCard.SimCardType?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType)
          }
          _tmpType = _tmp_1?.let { __simCardConverters.toSimCardType(it) }
          val _tmpStatus: SimCard.SimCardStatus?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpStatus = _tmp_2?.let { __simCardConverters.toSimCardStatus(it) }
          val _tmpDeviceInfo: SimCard.DeviceInfo?
          if (_stmt.isNull(_columnIndexOfBrand) && _stmt.isNull(_columnIndexOfModel) &&
              _stmt.isNull(_columnIndexOfImei)) {
            _tmpDeviceInfo = null
          } else {
            val _tmpBrand: String?
            if (_stmt.isNull(_columnIndexOfBrand)) {
              _tmpBrand = null
            } else {
              _tmpBrand = _stmt.getText(_columnIndexOfBrand)
            }
            val _tmpModel: String?
            if (_stmt.isNull(_columnIndexOfModel)) {
              _tmpModel = null
            } else {
              _tmpModel = _stmt.getText(_columnIndexOfModel)
            }
            val _tmpImei: String?
            if (_stmt.isNull(_columnIndexOfImei)) {
              _tmpImei = null
            } else {
              _tmpImei = _stmt.getText(_columnIndexOfImei)
            }
            _tmpDeviceInfo = SimCard.DeviceInfo(
              brand = _tmpBrand,
              model = _tmpModel,
              imei = _tmpImei,
            )
          }
          _item = SimCard(
            id = _tmpId,
            parentAssetId = _tmpParentAssetId,
            parentMsisdn = _tmpParentMsisdn,
            pin1 = _tmpPin1,
            pin2 = _tmpPin2,
            puk1 = _tmpPuk1,
            puk2 = _tmpPuk2,
            imsi = _tmpImsi,
            iccid = _tmpIccid,
            msisdn = _tmpMsisdn,
            eSim = _tmpESim,
            type = _tmpType,
            status = _tmpStatus,
            deviceInfo = _tmpDeviceInfo,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    val _flowWrapper: Flow<List<SimCard>> = _flow.filterNotNull()
    val _queryContext = __db.getQueryContext()
    // The query flow re-emits on changes to the simcard table; only the latest result is kept
    return _flowWrapper.asObservable(_queryContext)
        .toFlowable(BackpressureStrategy.LATEST)
  }

  /**
   * Runs the DELETE inside a write transaction and returns how many rows it removed. Two rows
   * sharing the iccid give 2, and no match gives 0.
   */
  override fun deleteByIccid(iccid: String): Int {
    val _sql: String = "delete from simcard where iccid=?"
    return performBlocking(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iccid)
        // A DELETE returns no rows, so a single step runs it to completion. The return value of
        // step is not needed.
        _stmt.step()
        // getTotalChangedRows reads SQLite's change count on this connection. It must run right
        // after step, on the same connection, to report this DELETE's count. It is the lambda's
        // last value, so performBlocking returns it.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches the msisdn column. Rows that hold the number only in parentMsisdn are not removed.
   */
  override fun deleteByMsisdn(msisdn: String): Int {
    val _sql: String = "delete from simcard where msisdn=?"
    return performBlocking(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, msisdn)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row. Unlike the other deletes it returns no count; the return keyword only
   * passes on the Unit that performBlocking yields.
   */
  override fun deleteAll() {
    val _sql: String = "delete from simcard"
    return performBlocking(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE, which has no WHERE clause.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Wraps the interface's default body in one write transaction. An exception thrown from it rolls
   * back everything that body wrote through the database.
   */
  override fun deleteAllAndInsert(simCards: List<SimCard>) {
    // Runs the interface's default implementation on the database
    performBlocking(this.__db, false, true) { _ ->
      super@SimCardDao_Impl.deleteAllAndInsert(simCards)
    }
  }

  public companion object {
    /**
     * Lists converter classes that must be supplied from outside when the database is built. It is
     * empty because this class creates its own SimCardConverters in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
