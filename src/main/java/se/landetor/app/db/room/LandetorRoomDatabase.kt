/*
 * Gathers the app's data access objects behind one Room database type. Each table group is reached
 * through an abstract property whose instance a concrete subclass supplies, so callers hold the
 * database object and ask it for the accessor they need.
 */
package se.landetor.app.db.room

import androidx.room.RoomDatabase
import dao.AccountDao
import dao.ActivateEsimCurrentDeviceComponent
import dao.AgreementDao
import dao.AirportDao
import dao.ComboCountryDao
import dao.CountryDao
import dao.DataBoosterDao
import dao.DataPackageDao
import dao.DeviceDao
import dao.FeatureDao
import dao.HeroProductDao
import dao.InAppMessageDao
import dao.InternationalNumberDao
import dao.LandingPageArticleDao
import dao.NotificationDao
import dao.OperatorDao
import dao.PermissionDao
import dao.PriceplanDao
import dao.RegionDao
import dao.RoamingPriceDao
import dao.ScopeDao
import dao.SettingDao
import dao.StoreDao
import dao.ZoneDao
import dao.ZoneVersionDao

/**
 * Abstract, so it cannot be created directly; every property below must be implemented by the
 * concrete database class before any accessor can be used.
 */
abstract class LandetorRoomDatabase : RoomDatabase() {
  abstract val zoneVersionDao: ZoneVersionDao
  /**
   * This accessor's type is named as a component rather than a DAO, but it is exposed the same way
   * as the rest.
   */
  abstract val activateEsimCurrentDeviceComponent: ActivateEsimCurrentDeviceComponent
  abstract val accountDao: AccountDao
  abstract val agreementDao: AgreementDao
  abstract val airportDao: AirportDao
  abstract val comboCountryDao: ComboCountryDao
  abstract val countryDao: CountryDao
  abstract val dataBoosterDao: DataBoosterDao
  abstract val dataPackageDao: DataPackageDao
  abstract val deviceDao: DeviceDao
  abstract val featureDao: FeatureDao
  abstract val heroProductDao: HeroProductDao
  abstract val inAppMessageDao: InAppMessageDao
  abstract val internationalNumberDao: InternationalNumberDao
  abstract val landingPageArticleDao: LandingPageArticleDao
  abstract val notificationDao: NotificationDao
  abstract val operatorDao: OperatorDao
  abstract val permissionDao: PermissionDao
  abstract val priceplanDao: PriceplanDao
  abstract val regionDao: RegionDao
  abstract val roamingPriceDao: RoamingPriceDao
  abstract val scopeDao: ScopeDao
  abstract val settingDao: SettingDao
  abstract val storeDao: StoreDao
  abstract val zoneDao: ZoneDao
}
