// Stand-in for WorkManager's database: only a type passed along to Schedulers.schedule.
package androidx.work.impl;

public class WorkDatabase {
}
