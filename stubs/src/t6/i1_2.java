// Stand-in for the push SDK's received payload, under its shrunken names: d the title, e the body,
// f the additional data, g the big picture's address.
package t6;

import org.json.JSONObject;

public class i1_2 {
    public String d, e, g;
    public JSONObject f;
}
