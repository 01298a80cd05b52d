/*
 * Runs a help questionnaire for one category and one subscription. It reads the category and
 * subscription from the launching intent, loads the quest's question count and first item from the
 * local Room database, and shows each item as a question, tips or form fragment chosen through
 * questionStepCounts. Fragments move on through showItemById, which looks up the next item by id,
 * and record answers through addAnswerAndSubmit, which keys them by orderId in state.answers. On
 * submit the answers are joined into a ticket description and sent through the remote source, with
 * results posted to state.navigation, which HelpQuestStateObserver watches. Answers also travel
 * across recreation in the saved-instance bundle.
 */
package se.landetor.app.ui.activities.helpquest

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.RoomDatabase
import b7.AnswersConverter
import bi.AppComponent
import bi.HelpQuestRemoteSource
import bj.KeyboardUtils
import c8.HelpQuestStateObserver
import dj.BaseActivity
import ej.HelpQuestPresenter
import ej.HelpQuestState
import ii.QuestionTypeConverter
import kd.Injector
import lg.Analytics
import yj.FormFragment
import yj.HelpQuestView
import yj.QuestionFragment
import yj.TipsFragment
import se.landetor.android.R
import se.landetor.app.model.helpcenter.CreateTicketRequest
import se.landetor.app.model.helpquest.HelpQuest
import se.landetor.app.model.helpquest.HelpQuestItem
import se.landetor.app.model.helpquest.QuestionType

class HelpQuestActivity : BaseActivity(), HelpQuestView {

    init {
        screenName = "Help questionnaire"
    }

    /**
     * Created on first read with presenter as the ViewModelProvider factory, so presenter must be
     * assigned before anything touches state; onCreate does this before reading extras. If a
     * HelpQuestState already exists for this activity, the provider returns it and the one built
     * in onCreate goes unused.
     */
    private val stateLazy = lazy { ViewModelProvider(this, presenter).get(HelpQuestState::class.java) }
    val state: HelpQuestState get() = stateLazy.value

    /**
     * Read only when the options menu is built, where it decides whether the close item shows.
     */
    private var showCloseButton = true

    lateinit var presenter: HelpQuestPresenter

    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_quest)

        // Each creation builds a new presenter and HelpQuestState from the app component's
        // providers; both analytics arguments come from the same provider.
        val component = Injector.component(this) as AppComponent
        presenter = HelpQuestPresenter(
            HelpQuestState(
                component.userSessionProvider.get(),
                component.helpRepositoryProvider.get(),
                component.analyticsProvider.get(),
                HelpQuestRemoteSource(component.apiServiceAzureProvider.get(), component.analyticsProvider.get()),
                component.ticketCategoryProvider.get(),
                component.networkStateObservableProvider.get()
            )
        )
        progressBar = findViewById(R.id.progress_horizontal)

        // The launching intent must carry EXTRA_MSISDN, because state.msisdn is force-unwrapped
        // below and in onStart. EXTRA_CATEGORY_ID has to be an Int extra, since getInt yields 0
        // for a missing or differently typed value.
        val extras = intent.extras
        if (extras != null) {
            state.categoryId = extras.getInt(EXTRA_CATEGORY_ID)
            state.categoryName = extras.getString(EXTRA_CATEGORY_NAME)
            state.msisdn = extras.getParcelable(EXTRA_MSISDN)
        }

        // select initial state
        if (state.categoryId > 0) {
            // Runs only for a positive categoryId; otherwise questionCount and currentItem keep
            // whatever the state held, and a null currentItem later makes loadAndShowItem receive
            // 0 and show nothing.
            val repository = state.repository

            val questDao = repository.helpQuestDao
            // Reads the quest row for this category; only its categoryId and count columns are
            // mapped.
            val questQuery = androidx.room.e0_2.f(1, "select * from helpquest where categoryId = ?")
            questQuery.u0(1, state.categoryId.toLong())
            (questDao.database as RoomDatabase).assertNotSuspendingTransaction()
            val questCursor = g6.b_2.I(questDao.database as RoomDatabase, questQuery, false)
            // Column indexes are looked up by name, and the cursor and query are released in
            // finally even if mapping throws.
            val quest = try {
                val categoryIdIndex = n4.a_2.L(questCursor, "categoryId")
                val countIndex = n4.a_2.L(questCursor, "count")
                if (questCursor.moveToFirst()) {
                    HelpQuest(questCursor.getLong(categoryIdIndex), questCursor.getInt(countIndex))
                } else {
                    null
                }
            } finally {
                questCursor.close()
                questQuery.g()
            }
            // No matching row gives a count of 0.
            state.questionCount = quest?.count ?: 0

            val itemDao = repository.helpQuestDao
            // Picks the item with the lowest orderId among rows whose helpQuestId equals the
            // category id; for orderIds 3, 1 and 2 the row with orderId 1 is chosen. No rows
            // leaves currentItem null.
            val itemQuery = androidx.room.e0_2.f(
                1,
                "select * from helpquestitem where helpQuestId = ? order by orderId limit 1"
            )
            itemQuery.u0(1, state.categoryId.toLong())
            (itemDao.database as RoomDatabase).assertNotSuspendingTransaction()
            val itemCursor = g6.b_2.I(itemDao.database as RoomDatabase, itemQuery, false)
            val item = try {
                val idIndex = n4.a_2.L(itemCursor, "id")
                val helpQuestIdIndex = n4.a_2.L(itemCursor, "helpQuestId")
                val orderIdIndex = n4.a_2.L(itemCursor, "orderId")
                val titleIndex = n4.a_2.L(itemCursor, "title")
                val textIndex = n4.a_2.L(itemCursor, "text")
                val answersIndex = n4.a_2.L(itemCursor, "answers")
                val nextItemIdIndex = n4.a_2.L(itemCursor, "nextItemId")
                val typeIndex = n4.a_2.L(itemCursor, "type")
                // Nullable columns are checked with isNull first, so a SQL NULL title, text,
                // answers or type reaches the model or converter as null.
                if (itemCursor.moveToFirst()) {
                    HelpQuestItem(
                        itemCursor.getLong(idIndex),
                        itemCursor.getLong(helpQuestIdIndex),
                        itemCursor.getInt(orderIdIndex),
                        if (itemCursor.isNull(titleIndex)) null else itemCursor.getString(titleIndex),
                        if (itemCursor.isNull(textIndex)) null else itemCursor.getString(textIndex),
                        AnswersConverter.fromBlob(if (itemCursor.isNull(answersIndex)) null else itemCursor.getBlob(answersIndex)),
                        itemCursor.getInt(nextItemIdIndex),
                        QuestionTypeConverter.fromString(if (itemCursor.isNull(typeIndex)) null else itemCursor.getString(typeIndex))
                    )
                } else {
                    null
                }
            } finally {
                itemCursor.close()
                itemQuery.g()
            }
            state.currentItem = item
        }

        // Only on a fresh start: after recreation the fragment manager restores the shown
        // fragment, so the start event is not tracked again and the first item is not added twice.
        if (savedInstanceState == null) {
            // Throws if no msisdn was supplied.
            val msisdn = state.msisdn!!
            val categoryId = state.categoryId.toLong()
            val tracker = Analytics.event("help_start_quest")
                .apply {
                    category = "help"
                    withMsisdn(msisdn)
                    questId = categoryId
                }
                .build()

            state.analytics.track(tracker)

            // first set initial state
            loadAndShowItem(state.currentItem?.id ?: 0L, false)
            // Runs the pending transaction now so the first item's fragment is attached before
            // navigation is observed.
            supportFragmentManager.executePendingTransactions()
        }

        // Registered on every creation and scoped to this activity's lifecycle.
        state.navigation.observe(this, HelpQuestStateObserver(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Answers are flattened into two parallel lists, index i of keys matching index i of
        // values; keyAt walks keys in ascending order, so orderIds 4 and 1 give keys [1, 4]. An
        // empty set writes nothing, and restore then leaves answers alone.
        val keys = ArrayList<Int>()
        val values = ArrayList<String>()
        state.answers.apply {
            if (size() > 0) {
                for (i in 0 until size()) {
                    keys.add(i, keyAt(i))
                    values.add(i, valueAt(i))
                }
                outState.putIntegerArrayList(EXTRA_ANSWERS_KEYS, keys)
                outState.putStringArrayList(EXTRA_ANSWERS_VALUES, values)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores only when both lists are present, clearing answers first so nothing is mixed
        // with existing entries. Because saved keys ascend, each append lands at the end; the
        // values list must be at least as long as keys.
        savedInstanceState.getIntegerArrayList(EXTRA_ANSWERS_KEYS)?.let { keys ->
            savedInstanceState.getStringArrayList(EXTRA_ANSWERS_VALUES)?.let { values ->
                state.answers.apply {
                    clear()
                    for (i in 0 until keys.size) {
                        append(keys[i], values[i])
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Requires the theme to provide an action bar. The subtitle is set only for a non-empty
        // category name, as the name, a bullet, then the subscription's name or number.
        supportActionBar!!.apply {
            val categoryName = state.categoryName
            if (!TextUtils.isEmpty(categoryName)) {
                subtitle = "$categoryName • ${state.msisdn!!.getMsisdnNameOrNumber()}"
            }
        }
    }

    /**
     * Entry point for moving to another item; later items replace the current fragment, unlike the
     * first one added from onCreate.
     */
    override fun showItemById(id: Int) {
        loadAndShowItem(id.toLong(), true)
    }

    /**
     * Ids of 0 or less skip the lookup, and an id with no row also yields null; either way
     * currentItem and the screen stay unchanged. The row is mapped column by column like the first
     * item in onCreate.
     */
    private fun loadAndShowItem(nextItemId: Long, replace: Boolean) {
        val item = if (nextItemId > 0L) {
            val dao = state.repository.helpQuestDao
            val query = androidx.room.e0_2.f(1, "select * from helpquestitem where id = ?")
            query.u0(1, nextItemId)
            (dao.database as RoomDatabase).assertNotSuspendingTransaction()
            val cursor = g6.b_2.I(dao.database as RoomDatabase, query, false)
            try {
                val idIndex = n4.a_2.L(cursor, "id")
                val helpQuestIdIndex = n4.a_2.L(cursor, "helpQuestId")
                val orderIdIndex = n4.a_2.L(cursor, "orderId")
                val titleIndex = n4.a_2.L(cursor, "title")
                val textIndex = n4.a_2.L(cursor, "text")
                val answersIndex = n4.a_2.L(cursor, "answers")
                val nextItemIdIndex = n4.a_2.L(cursor, "nextItemId")
                val typeIndex = n4.a_2.L(cursor, "type")
                if (cursor.moveToFirst()) {
                    HelpQuestItem(
                        cursor.getLong(idIndex),
                        cursor.getLong(helpQuestIdIndex),
                        cursor.getInt(orderIdIndex),
                        if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex),
                        if (cursor.isNull(textIndex)) null else cursor.getString(textIndex),
                        AnswersConverter.fromBlob(if (cursor.isNull(answersIndex)) null else cursor.getBlob(answersIndex)),
                        cursor.getInt(nextItemIdIndex),
                        QuestionTypeConverter.fromString(if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex))
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.g()
            }
        } else {
            null
        }
        if (item != null) {
            // currentItem is updated before the fragment is chosen, so it changes even when the
            // type maps to no fragment.
            state.currentItem = item
            val questionType = item.type
            val categoryId = state.categoryId.toLong()
            val fragment: Fragment?
            when (questionStepCounts.get(questionType.ordinal)) {
                1 -> fragment = QuestionFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("question_item", item)
                            // Fragments get the category id as a Long under the same key the
                            // intent supplies as an Int.
                            putLong(HelpQuestActivity.EXTRA_CATEGORY_ID, categoryId)
                        }
                    }
                2 -> fragment = TipsFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("question_item", item)
                            putLong(HelpQuestActivity.EXTRA_CATEGORY_ID, categoryId)
                        }
                    }
                3 -> fragment = FormFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("question_item", item)
                            putLong(HelpQuestActivity.EXTRA_CATEGORY_ID, categoryId)
                        }
                    }
                else -> fragment = null
            }
            // replace is false only for the first item shown from onCreate.
            fragment?.let { addFragment(it, replace, true, "any") }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)

        menu.findItem(R.id.close).isVisible = showCloseButton
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close -> {
                // Hides the soft keyboard, then ends the activity; returning true consumes the
                // click.
                KeyboardUtils.hide(this)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after the superclass has handled back navigation.
        KeyboardUtils.hide(this)
    }

    override fun addAnswerAndSubmit(item: HelpQuestItem, question: String, questionAnswer: String, submit: Boolean) {
        // After trimIndent the entry is the question line, the answer line and a trailing newline,
        // e.g. "Which?\nYes\n", so joined entries stay on separate lines.
        val appendValue = """
            $question
            $questionAnswer
            
            """.trimIndent()
        // Keyed by the item's orderId; answering the same item again overwrites its earlier entry,
        // since SparseArray.append falls back to put for a key not above the last one.
        state.answers.append(item.orderId, appendValue)

        if (submit) {
            // joins all answers in key order into the ticket description
            val builder = StringBuilder()
            val answers = state.answers
            // SparseArray keeps keys sorted, so the description lists answers by orderId whatever
            // order they came in: answers for orderIds 5 then 2 put 2's text first.
            for (i in 0 until answers.size()) {
                builder.append(answers.get(answers.keyAt(i)))
            }
            val description = builder.toString()
            // Requires msisdn and categoryName to be set; either being null throws here.
            val msisdn = state.msisdn!!
            val categoryId = state.categoryId.toLong()
            val request = CreateTicketRequest(
                state.ticketCategory,
                state.categoryName!!,
                state.msisdn!!.getMsisdn(),
                state.categoryId,
                state.networkState,
                state.userSession,
                description
            )
            // The result handler posts each result to state.navigation, which the
            // HelpQuestStateObserver registered in onCreate receives.
            val ticketResult = th.w_2.K(
                state.remoteSource.createTicket(msisdn, categoryId, request),
                { result -> state.navigation.postValue(result) },
                null
            )
            val io = re.e_2.c
            val completable = ce.c_2(ticketResult, 3, { it })
                .n(td.c_2.a())
                .v(io)
                .r(io)
            // The observer's callback clears all collected answers, and the observer is registered
            // with state through addDisposable.
            val observer = be.h_2 { state.answers.clear() }
            completable.b(observer)
            state.addDisposable(observer)
        }
    }

    companion object {
        /**
         * Maps QuestionType ordinals to the screen kind used in loadAndShowItem: 1 question, 2
         * tips, 3 form. A type not listed here gets 0 and shows no fragment.
         */
        val questionStepCounts = SparseIntArray().apply {
            put(QuestionType.QUESTION.ordinal, 1)
            put(QuestionType.TIPS.ordinal, 2)
            put(QuestionType.TANKA.ordinal, 2)
            put(QuestionType.MORE_SURF.ordinal, 2)
            put(QuestionType.ADDRESS.ordinal, 3)
            put(QuestionType.DATE.ordinal, 3)
            put(QuestionType.SEND_MESSAGE.ordinal, 3)
            put(QuestionType.WEB_COVERAGE.ordinal, 2)
            put(QuestionType.WEB_SURF_SETTINGS.ordinal, 2)
            put(QuestionType.PHONE_NUMBER.ordinal, 3)
            put(QuestionType.SMS_ERROR_MESSAGE.ordinal, 3)
        }

        /**
         * Intent extra keys; EXTRA_CATEGORY_ID doubles as the fragment argument key for the
         * category id.
         */
        const val EXTRA_CATEGORY_ID = "help_category_id"
        const val EXTRA_CATEGORY_NAME = "category_name"
        const val EXTRA_MSISDN = "msisdn"

        /**
         * Bundle keys for the parallel answer key and value lists.
         */
        private const val EXTRA_ANSWERS_KEYS = "extra_answers_keys"
        private const val EXTRA_ANSWERS_VALUES = "extra_answers_values"
    }

}
