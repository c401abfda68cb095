// Stand-in for WorkManager's configuration (androidx.work.Configuration): only a type passed along to
// Schedulers.schedule.
package androidx.work;

public class Configuration {
}
