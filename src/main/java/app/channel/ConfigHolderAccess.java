/*
 * Lets implementing types reach the shared ConfigHolder through an implicitly static constant.
 */
package app.channel;

public interface ConfigHolderAccess {
    ConfigHolder holder = ConfigHolder.INSTANCE;
}
