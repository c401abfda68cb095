// Stand-in for WorkManager's database: only a type passed along to G0.w_2.b.
package androidx.work.impl;

public class WorkDatabase {
}
