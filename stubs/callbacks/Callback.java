package callbacks;

public class Callback {
}
