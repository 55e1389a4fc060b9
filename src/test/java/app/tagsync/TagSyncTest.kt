package app.tagsync

import android.content.Context
import android.os.Looper
import app.push.core.PushManager
import app.push.core.Requests.SyncFlags
import app.push.core.Requests.TagSyncRequest
import app.push.core.TaskContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagSyncTest {

    private val context = RuntimeEnvironment.getApplication()
    private val push = PushManager.getInstance()
    private val store = context.getSharedPreferences("push_store", Context.MODE_PRIVATE)

    private fun syncTags(keys: List<String>?, removeKeys: List<String>?, key: String) =
        TagSyncAction(TaskContext(context)).process(TagSyncRequest(context, keys, removeKeys, 500, key))

    private fun syncAlias(force: Boolean) = AliasTagSync(TaskContext(context)).process(SyncFlags(context, force))

    @Test
    fun tagKeysAreSplitByPrefixAndRemovalsWaitTenSeconds() {
        push.alias = null
        syncTags(listOf("tag/d"), null, "k1")
        assertEquals(setOf("d"), push.tags)
        assertEquals(500, push.scheduled["k1"])
        syncTags(listOf("tag/a", "tag/b/tag/c", "other", "ali/x"), listOf("tag/old"), "k2")
        assertEquals(setOf("a", "b/c"), push.tags)
        // The alias part of the same request reschedules the key with the request delay
        assertEquals(500, push.scheduled["k2"])
        syncTags(null, listOf("tag/a"), "k3")
        assertEquals(10_000, push.scheduled["k3"])
        // The syncers run afterwards: removals apply, what is left is kept
        assertEquals(setOf("a", "b/c"), push.tags)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("b/c"), push.tags)
        assertEquals(setOf("b/c"), store.getStringSet("tag/k3", null))
        assertEquals("x", push.alias)
    }

    @Test
    fun settingTheCurrentAliasClearsItFirst() {
        push.alias = "x"
        syncTags(listOf("ali/y", "ali/x"), null, "k")
        assertNull(push.alias)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("x", push.alias)
        assertEquals("x", store.getString("ali/k", null))
    }

    @Test
    fun aliasSyncForcedOrLocal() {
        push.alias = "b"
        // Unforced with no local alias: nothing happens
        syncAlias(false)
        assertTrue(store.all.isEmpty())
        // Forced takes the client's alias: it is new, so a request is stored for it
        syncAlias(true)
        assertEquals(mapOf("b" to "request"), store.all)
        // Same alias on both sides: nothing more is written, forced or not
        syncAlias(true)
        syncAlias(false)
        assertEquals(1, store.all.size)
        // The client moved on: an unforced run keeps the stored alias as a value and requests the client's
        push.alias = "c"
        syncAlias(false)
        assertEquals(mapOf("b" to "b", "c" to "request"), store.all)
    }

    @Test(expected = ClassCastException::class)
    fun aliasSyncNeedsSyncFlags() {
        AliasTagSync(TaskContext(context)).process(TaskContext(context))
    }
}
