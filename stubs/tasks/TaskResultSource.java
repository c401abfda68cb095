// Stand-in for a task completion source: stores the result or the exception it is given.
package tasks;

public class TaskResultSource {
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
