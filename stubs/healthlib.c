/* Stand-in for the maker's native health library (libhealthlib): it can't be had. This empty
 * library only lets System.loadLibrary("healthlib") succeed; the work is done by the Java
 * stand-in com.meltelio.healthlib.HealthPrivate in stubs/. */
