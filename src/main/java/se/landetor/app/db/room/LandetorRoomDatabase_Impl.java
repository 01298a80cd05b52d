/*
 * Supplies the concrete Room database behind LandetorRoomDatabase: it creates one shared instance
 * of each DAO on first use, registers the tables Room watches for changes, builds the SQLite open
 * helper, and can empty every table. Each accessor uses double-checked locking on its volatile
 * field, so threads that race on first use still all receive the same object, built with this
 * database. The table list in createInvalidationTracker and the DELETE statements in
 * clearAllTables name the same thirty tables in the same order, so a table added to one list must
 * be added to the other. The remaining overrides report empty auto-migration, auto-migration-spec
 * and type-converter requirements to Room.
 */
package se.landetor.app.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ActivateEsimCurrentDeviceComponent;
import dao.BsisdnDao;
import dao.CategoryDao;
import dao.ComboCountryDao;
import dao.CountryDao;
import dao.CreditLimitDao;
import dao.DailyUsageDao;
import dao.DbUsageInfoDao;
import dao.DeviceInfoDao;
import dao.FastprisCountryDao;
import dao.HashUtils;
import dao.HelpQuestDao;
import dao.InAppMessageDao;
import dao.InstallmentFeeDao;
import dao.InternationalCountryDao;
import dao.InvoicePaymentStateDao;
import dao.MsisdnDao;
import dao.OrderDao;
import dao.PriceplanDao;
import dao.ProductBenefitDao;
import dao.RegisterSimInfoDao;
import dao.SectionDao;
import dao.StringBuilderUtils;
import dao.SwishPaymentDao;
import dao.ToppedUpEventDao;
import dao.WidgetDao;

/**
 * Room instantiates this class and calls the overrides below; application code reaches the data
 * only through the DAO accessors and clearAllTables.
 */
public final class LandetorRoomDatabase_Impl extends LandetorRoomDatabase {
    /**
     * One cache field per DAO, initially null and written only once, inside a synchronized block
     * in its accessor. They are volatile so a thread that skips the lock on the fast path still
     * sees a fully constructed object. Each field is read and written only through its accessor.
     */
    public volatile ActivateEsimCurrentDeviceComponent activateEsimCurrentDeviceComponent;
    public volatile SwishPaymentDao swishPaymentDao;
    public volatile InternationalCountryDao internationalCountryDao;
    public volatile HashUtils hashUtils;
    public volatile ComboCountryDao comboCountryDao;
    public volatile CreditLimitDao creditLimitDao;
    public volatile InstallmentFeeDao installmentFeeDao;
    public volatile HelpQuestDao helpQuestDao;
    public volatile FastprisCountryDao fastprisCountryDao;
    public volatile BsisdnDao bsisdnDao;
    public volatile ToppedUpEventDao toppedUpEventDao;
    public volatile CountryDao countryDao;
    public volatile StringBuilderUtils stringBuilderUtils;
    public volatile PriceplanDao priceplanDao;
    public volatile WidgetDao widgetDao;
    public volatile InAppMessageDao inAppMessageDao;
    public volatile ProductBenefitDao productBenefitDao;
    public volatile DeviceInfoDao deviceInfoDao;
    public volatile CategoryDao categoryDao;
    public volatile InvoicePaymentStateDao invoicePaymentStateDao;
    public volatile RegisterSimInfoDao registerSimInfoDao;
    public volatile DbUsageInfoDao dbUsageInfoDao;
    public volatile DailyUsageDao dailyUsageDao;
    public volatile SectionDao sectionDao;
    public volatile MsisdnDao msisdnDao;

    /**
     * Every accessor below follows this pattern: the DAO is built on first call and then reused
     * for the lifetime of this database object.
     */
    @Override
    public final ActivateEsimCurrentDeviceComponent activateEsimCurrentDeviceComponent() {
        // The result is copied into this local while the lock is held, so the value returned is
        // the one this thread saw or stored under the monitor.
        ActivateEsimCurrentDeviceComponent dao;
        // Fast path: once the field is set, later calls return without taking the lock.
        if (this.activateEsimCurrentDeviceComponent != null) {
            return this.activateEsimCurrentDeviceComponent;
        }
        // All accessors lock on this same object, so the first creation of one DAO briefly blocks
        // the first creation of any other.
        synchronized (this) {
            // Rechecked under the lock because another thread may have created the DAO between the
            // unlocked check and acquiring the monitor. Without this second check two instances
            // could be built and one caller would keep a stray copy.
            if (this.activateEsimCurrentDeviceComponent == null) {
                // The DAO receives this database, which it uses to run its queries.
                this.activateEsimCurrentDeviceComponent = new ActivateEsimCurrentDeviceComponent(this);
            }
            dao = this.activateEsimCurrentDeviceComponent;
        }
        return dao;
    }

    @Override
    public final SwishPaymentDao swishPaymentDao() {
        SwishPaymentDao dao;
        if (this.swishPaymentDao != null) {
            return this.swishPaymentDao;
        }
        synchronized (this) {
            if (this.swishPaymentDao == null) {
                this.swishPaymentDao = new SwishPaymentDao(this);
            }
            dao = this.swishPaymentDao;
        }
        return dao;
    }

    @Override
    public final WidgetDao widgetDao() {
        WidgetDao dao;
        if (this.widgetDao != null) {
            return this.widgetDao;
        }
        synchronized (this) {
            if (this.widgetDao == null) {
                // Unlike most DAOs here, WidgetDao is constructed with a second argument, 0.
                // RegisterSimInfoDao is the only other one built this way.
                this.widgetDao = new WidgetDao(this, 0);
            }
            dao = this.widgetDao;
        }
        return dao;
    }

    @Override
    public final StringBuilderUtils stringBuilderUtils() {
        StringBuilderUtils dao;
        if (this.stringBuilderUtils != null) {
            return this.stringBuilderUtils;
        }
        synchronized (this) {
            if (this.stringBuilderUtils == null) {
                this.stringBuilderUtils = new StringBuilderUtils(this);
            }
            dao = this.stringBuilderUtils;
        }
        return dao;
    }

    @Override
    public final PriceplanDao priceplanDao() {
        PriceplanDao dao;
        if (this.priceplanDao != null) {
            return this.priceplanDao;
        }
        synchronized (this) {
            if (this.priceplanDao == null) {
                this.priceplanDao = new PriceplanDao(this);
            }
            dao = this.priceplanDao;
        }
        return dao;
    }

    @Override
    public final InAppMessageDao inAppMessageDao() {
        InAppMessageDao dao;
        if (this.inAppMessageDao != null) {
            return this.inAppMessageDao;
        }
        synchronized (this) {
            if (this.inAppMessageDao == null) {
                this.inAppMessageDao = new InAppMessageDao(this);
            }
            dao = this.inAppMessageDao;
        }
        return dao;
    }

    @Override
    public final DeviceInfoDao deviceInfoDao() {
        DeviceInfoDao dao;
        if (this.deviceInfoDao != null) {
            return this.deviceInfoDao;
        }
        synchronized (this) {
            if (this.deviceInfoDao == null) {
                this.deviceInfoDao = new DeviceInfoDao(this);
            }
            dao = this.deviceInfoDao;
        }
        return dao;
    }

    @Override
    public final BsisdnDao bsisdnDao() {
        BsisdnDao dao;
        if (this.bsisdnDao != null) {
            return this.bsisdnDao;
        }
        synchronized (this) {
            if (this.bsisdnDao == null) {
                this.bsisdnDao = new BsisdnDao(this);
            }
            dao = this.bsisdnDao;
        }
        return dao;
    }

    @Override
    public final InternationalCountryDao internationalCountryDao() {
        InternationalCountryDao dao;
        if (this.internationalCountryDao != null) {
            return this.internationalCountryDao;
        }
        synchronized (this) {
            if (this.internationalCountryDao == null) {
                this.internationalCountryDao = new InternationalCountryDao(this);
            }
            dao = this.internationalCountryDao;
        }
        return dao;
    }

    @Override
    public final HashUtils hashUtils() {
        HashUtils dao;
        if (this.hashUtils != null) {
            return this.hashUtils;
        }
        synchronized (this) {
            if (this.hashUtils == null) {
                this.hashUtils = new HashUtils(this);
            }
            dao = this.hashUtils;
        }
        return dao;
    }

    @Override
    public final InvoicePaymentStateDao invoicePaymentStateDao() {
        InvoicePaymentStateDao dao;
        if (this.invoicePaymentStateDao != null) {
            return this.invoicePaymentStateDao;
        }
        synchronized (this) {
            if (this.invoicePaymentStateDao == null) {
                this.invoicePaymentStateDao = new InvoicePaymentStateDao(this);
            }
            dao = this.invoicePaymentStateDao;
        }
        return dao;
    }

    @Override
    public final CountryDao countryDao() {
        CountryDao dao;
        if (this.countryDao != null) {
            return this.countryDao;
        }
        synchronized (this) {
            if (this.countryDao == null) {
                this.countryDao = new CountryDao(this);
            }
            dao = this.countryDao;
        }
        return dao;
    }

    @Override
    public final HelpQuestDao helpQuestDao() {
        HelpQuestDao dao;
        if (this.helpQuestDao != null) {
            return this.helpQuestDao;
        }
        synchronized (this) {
            if (this.helpQuestDao == null) {
                this.helpQuestDao = new HelpQuestDao(this);
            }
            dao = this.helpQuestDao;
        }
        return dao;
    }

    @Override
    public final SectionDao sectionDao() {
        SectionDao dao;
        if (this.sectionDao != null) {
            return this.sectionDao;
        }
        synchronized (this) {
            if (this.sectionDao == null) {
                this.sectionDao = new SectionDao(this);
            }
            dao = this.sectionDao;
        }
        return dao;
    }

    @Override
    public final CreditLimitDao creditLimitDao() {
        CreditLimitDao dao;
        if (this.creditLimitDao != null) {
            return this.creditLimitDao;
        }
        synchronized (this) {
            if (this.creditLimitDao == null) {
                this.creditLimitDao = new CreditLimitDao(this);
            }
            dao = this.creditLimitDao;
        }
        return dao;
    }

    @Override
    public final FastprisCountryDao fastprisCountryDao() {
        FastprisCountryDao dao;
        if (this.fastprisCountryDao != null) {
            return this.fastprisCountryDao;
        }
        synchronized (this) {
            if (this.fastprisCountryDao == null) {
                this.fastprisCountryDao = new FastprisCountryDao(this);
            }
            dao = this.fastprisCountryDao;
        }
        return dao;
    }

    @Override
    public final ComboCountryDao comboCountryDao() {
        ComboCountryDao dao;
        if (this.comboCountryDao != null) {
            return this.comboCountryDao;
        }
        synchronized (this) {
            if (this.comboCountryDao == null) {
                this.comboCountryDao = new ComboCountryDao(this);
            }
            dao = this.comboCountryDao;
        }
        return dao;
    }

    @Override
    public final DbUsageInfoDao dbUsageInfoDao() {
        DbUsageInfoDao dao;
        if (this.dbUsageInfoDao != null) {
            return this.dbUsageInfoDao;
        }
        synchronized (this) {
            if (this.dbUsageInfoDao == null) {
                this.dbUsageInfoDao = new DbUsageInfoDao(this);
            }
            dao = this.dbUsageInfoDao;
        }
        return dao;
    }

    @Override
    public final DailyUsageDao dailyUsageDao() {
        DailyUsageDao dao;
        if (this.dailyUsageDao != null) {
            return this.dailyUsageDao;
        }
        synchronized (this) {
            if (this.dailyUsageDao == null) {
                this.dailyUsageDao = new DailyUsageDao(this);
            }
            dao = this.dailyUsageDao;
        }
        return dao;
    }

    @Override
    public final ProductBenefitDao productBenefitDao() {
        ProductBenefitDao dao;
        if (this.productBenefitDao != null) {
            return this.productBenefitDao;
        }
        synchronized (this) {
            if (this.productBenefitDao == null) {
                this.productBenefitDao = new ProductBenefitDao(this);
            }
            dao = this.productBenefitDao;
        }
        return dao;
    }

    @Override
    public final InstallmentFeeDao installmentFeeDao() {
        InstallmentFeeDao dao;
        if (this.installmentFeeDao != null) {
            return this.installmentFeeDao;
        }
        synchronized (this) {
            if (this.installmentFeeDao == null) {
                this.installmentFeeDao = new InstallmentFeeDao(this);
            }
            dao = this.installmentFeeDao;
        }
        return dao;
    }

    @Override
    public final ToppedUpEventDao toppedUpEventDao() {
        ToppedUpEventDao dao;
        if (this.toppedUpEventDao != null) {
            return this.toppedUpEventDao;
        }
        synchronized (this) {
            if (this.toppedUpEventDao == null) {
                this.toppedUpEventDao = new ToppedUpEventDao(this);
            }
            dao = this.toppedUpEventDao;
        }
        return dao;
    }

    @Override
    public final MsisdnDao msisdnDao() {
        MsisdnDao dao;
        if (this.msisdnDao != null) {
            return this.msisdnDao;
        }
        synchronized (this) {
            if (this.msisdnDao == null) {
                this.msisdnDao = new MsisdnDao(this);
            }
            dao = this.msisdnDao;
        }
        return dao;
    }

    @Override
    public final RegisterSimInfoDao registerSimInfoDao() {
        RegisterSimInfoDao dao;
        if (this.registerSimInfoDao != null) {
            return this.registerSimInfoDao;
        }
        synchronized (this) {
            if (this.registerSimInfoDao == null) {
                // Takes the extra 0 argument in the same way as WidgetDao.
                this.registerSimInfoDao = new RegisterSimInfoDao(this, 0);
            }
            dao = this.registerSimInfoDao;
        }
        return dao;
    }

    @Override
    public final CategoryDao categoryDao() {
        CategoryDao dao;
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new CategoryDao(this);
            }
            dao = this.categoryDao;
        }
        return dao;
    }

    /**
     * Room uses this tracker to tell observers which tables changed after a write, so a query that
     * depends only on a table missing from this list would never be refreshed.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean that no shadow tables and no views are registered. The thirty
        // names that follow are every table the tracker can report, matching the tables cleared in
        // clearAllTables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Account", "Flags", "DbUsageInfo", "DailyUsage", "PriceplanGroup", "Priceplan", "MsisdnInvoicePaymentState", "DeviceInvoicePaymentState", "Section", "CategoryModel", "SubCategory", "Country", "Orders", "ComboCountry", "FastprisCountry", "InternationalCountry", "SwishRefillPayment", "SwishInvoicePayment", "Msisdn", "ToppedUpEvent", "CreditLimit", "RegisterSimInfo", "DeviceInfo", "InstallmentFee", "Bsisdn", "HelpQuest", "HelpQuestItem", "Widget", "LandetorInAppMessage", "ProductBenefit");
    }

    /**
     * Room calls this once to obtain the helper that opens, creates or upgrades the database file
     * named in the configuration.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The helper comes from the configured factory rather than being constructed here, so a
        // custom SupportSQLiteOpenHelper.Factory in the configuration takes effect. RoomOpenHelper
        // wraps the schema delegate and receives the two hash strings, which Room compares with
        // what is recorded in an existing database file.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, new RoomOpenHelper(configuration, new delegate.DatabaseOpenHelperDelegate(this, 70, 1), "b9f4ba04e1eac38ac3e9feee16880811", "7c3cc45e0c4666703e2b86135ba5e04e"), false));
    }

    /**
     * Empties all thirty tables in one transaction and then shrinks the file. It throws if called
     * on the main thread, as enforced by assertNotMainThread.
     */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        // The writable database is fetched before the transaction opens because the finally block
        // needs it for the checkpoint and VACUUM whether or not the deletes succeed.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key checks are postponed until commit, so the DELETE order below does not
            // matter even if one table references another.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `Account`");
            db.execSQL("DELETE FROM `Flags`");
            db.execSQL("DELETE FROM `DbUsageInfo`");
            db.execSQL("DELETE FROM `DailyUsage`");
            db.execSQL("DELETE FROM `PriceplanGroup`");
            db.execSQL("DELETE FROM `Priceplan`");
            db.execSQL("DELETE FROM `MsisdnInvoicePaymentState`");
            db.execSQL("DELETE FROM `DeviceInvoicePaymentState`");
            db.execSQL("DELETE FROM `Section`");
            db.execSQL("DELETE FROM `CategoryModel`");
            db.execSQL("DELETE FROM `SubCategory`");
            db.execSQL("DELETE FROM `Country`");
            db.execSQL("DELETE FROM `Orders`");
            db.execSQL("DELETE FROM `ComboCountry`");
            db.execSQL("DELETE FROM `FastprisCountry`");
            db.execSQL("DELETE FROM `InternationalCountry`");
            db.execSQL("DELETE FROM `SwishRefillPayment`");
            db.execSQL("DELETE FROM `SwishInvoicePayment`");
            db.execSQL("DELETE FROM `Msisdn`");
            db.execSQL("DELETE FROM `ToppedUpEvent`");
            db.execSQL("DELETE FROM `CreditLimit`");
            db.execSQL("DELETE FROM `RegisterSimInfo`");
            db.execSQL("DELETE FROM `DeviceInfo`");
            db.execSQL("DELETE FROM `InstallmentFee`");
            db.execSQL("DELETE FROM `Bsisdn`");
            db.execSQL("DELETE FROM `HelpQuest`");
            db.execSQL("DELETE FROM `HelpQuestItem`");
            db.execSQL("DELETE FROM `Widget`");
            db.execSQL("DELETE FROM `LandetorInAppMessage`");
            db.execSQL("DELETE FROM `ProductBenefit`");
            // Only reached when every DELETE succeeded. If any statement throws, endTransaction
            // rolls the whole clear back and no table is left half emptied.
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure. The steps after it still execute after a rollback.
            super.endTransaction();
            // A FULL checkpoint copies pages from the write-ahead log into the main database file.
            // The returned cursor is closed immediately because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When an outer transaction is still open
            // on this connection, the vacuum is skipped and the cleared rows stay on disk until a
            // later vacuum.
            if (!db.inTransaction()) {
                // Rebuilds the database file so that space freed by the deletes is returned to the
                // file system.
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No auto-migrations are declared, so Room receives an empty list and the map of spec
     * instances is ignored.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Tells Room which type converters each DAO class needs before the DAOs can be created. Every
     * entry here maps to an empty list, so Room has no converters to check for any of them.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room looks a DAO class up in this map. This map has twenty-six keys, including OrderDao,
        // which has no accessor or cache field in this class.
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap();
        hashMap.put(ActivateEsimCurrentDeviceComponent.class, Collections.emptyList());
        hashMap.put(HashUtils.class, Collections.emptyList());
        hashMap.put(DbUsageInfoDao.class, Collections.emptyList());
        hashMap.put(DailyUsageDao.class, Collections.emptyList());
        hashMap.put(PriceplanDao.class, Collections.emptyList());
        hashMap.put(InvoicePaymentStateDao.class, Collections.emptyList());
        hashMap.put(SectionDao.class, Collections.emptyList());
        hashMap.put(CategoryDao.class, Collections.emptyList());
        hashMap.put(CountryDao.class, Collections.emptyList());
        hashMap.put(OrderDao.class, Collections.emptyList());
        hashMap.put(ComboCountryDao.class, Collections.emptyList());
        hashMap.put(FastprisCountryDao.class, Collections.emptyList());
        hashMap.put(InternationalCountryDao.class, Collections.emptyList());
        hashMap.put(SwishPaymentDao.class, Collections.emptyList());
        hashMap.put(MsisdnDao.class, Collections.emptyList());
        hashMap.put(ToppedUpEventDao.class, Collections.emptyList());
        hashMap.put(CreditLimitDao.class, Collections.emptyList());
        hashMap.put(RegisterSimInfoDao.class, Collections.emptyList());
        hashMap.put(DeviceInfoDao.class, Collections.emptyList());
        hashMap.put(InstallmentFeeDao.class, Collections.emptyList());
        hashMap.put(BsisdnDao.class, Collections.emptyList());
        hashMap.put(HelpQuestDao.class, Collections.emptyList());
        hashMap.put(StringBuilderUtils.class, Collections.emptyList());
        hashMap.put(WidgetDao.class, Collections.emptyList());
        hashMap.put(InAppMessageDao.class, Collections.emptyList());
        hashMap.put(ProductBenefitDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Returns a new empty set, consistent with getAutoMigrations returning no migrations, so Room
     * requires no AutoMigrationSpec instances from the builder.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
