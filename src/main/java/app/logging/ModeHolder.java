/*
 * A component that exposes a log mode that can be read and replaced.
 */
package app.logging;

import component.Component;

public interface ModeHolder extends Component {

    LogMode getMode();

    void setMode(LogMode logMode);
}
