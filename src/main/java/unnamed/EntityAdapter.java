/*
 * Pairs a WorkDatabase_Impl with an integer mode, both fixed at construction and exposed as public
 * fields.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public class EntityAdapter {
    public final WorkDatabase_Impl database;
    public final int mode;

    public EntityAdapter(WorkDatabase_Impl database, int mode) {
        this.database = database;
        this.mode = mode;
    }
}
