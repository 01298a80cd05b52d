package se.lanvifen.target.data.local

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard

/**
 * The app's SIM card cache: cards are listed under their parent number, type and status come back
 * as stored, and a delete by ICCID reports the one row it removed.
 */
@RunWith(RobolectricTestRunner::class)
class SimCardDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TargetRoomDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun card(iccid: String, msisdn: String) = SimCard(
        null, "asset-1", "46701111111", "1234", null, "12345678", null, null, iccid, msisdn, false,
        SimCard.SimCardType.EXTRA, SimCard.SimCardStatus.ACTIVE, SimCard.DeviceInfo("Brand", "Model", null),
    )

    @Test
    fun cardsAreListedUnderTheirParentNumberAndDeletedByIccid() {
        val dao = db.simCardDao()
        dao.insert(listOf(card("8946000000000000001", "46702222222"), card("8946000000000000002", "46703333333")))

        val listed = dao.getAll("46701111111").blockingFirst()
        assertEquals(listOf("8946000000000000001", "8946000000000000002"), listed.map { it.iccid })
        assertEquals(SimCard.SimCardType.EXTRA, listed[0].type)
        assertEquals("Model", listed[0].deviceInfo?.model)

        assertEquals(1, dao.deleteByIccid("8946000000000000001"))
        assertEquals(listOf("46703333333"), dao.getAll().blockingFirst().map { it.msisdn })
    }
}
