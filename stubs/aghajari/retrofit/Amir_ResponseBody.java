// Stand-in for the Retrofit wrapper library's response body: the reply text of a finished request.
package aghajari.retrofit;

public class Amir_ResponseBody {
    private String text;

    Amir_ResponseBody(String text) {
        this.text = text;
    }

    public String getString() {
        if (text == null)
            throw new IllegalStateException("The response body was released.");
        return text;
    }

    public void Release() {
        text = null;
    }
}
