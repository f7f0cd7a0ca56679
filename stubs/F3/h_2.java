// Stand-in for Firebase Messaging's intent-service callback (obfuscated name): a finishes an intent.
package F3;

import android.content.Intent;

public interface h_2 {
    void a(Intent intent);
}
