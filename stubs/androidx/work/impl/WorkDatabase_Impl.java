// Stand-in for WorkManager's generated database: an empty class.
package androidx.work.impl;

/**
 * Extends nothing, unlike WorkManager's generated database, which subclasses WorkDatabase.
 */
public class WorkDatabase_Impl {
}
