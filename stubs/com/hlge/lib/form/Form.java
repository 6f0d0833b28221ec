/*
 * Stand-in for the HLGE engine's form: a screen built from its layout in the data file
 * (CONF_DATA_FILE, JSON: each form's id and widgets, each widget's name, class, id, place, size,
 * visibility and children).
 */
package com.hlge.lib.form;

import com.hlge.lib.HlgeActivity;
import com.hlge.lib.ui.GameLogic;
import com.hlge.lib.ui.Widget;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Form extends Widget {
    /** The forms created so far, by name: each is created once and kept. */
    public static final Map<String, Widget> forms = new HashMap<>();

    public Form(Widget parent) {
        super(parent);
    }

    protected void setup() {
    }

    /** A form's id names the form, not a button: a touch on it sends no key. */
    @Override
    public void touch(float x, float y) {
    }

    /**
     * Shows a form in place of the one shown: className is handed to createWidget, or null for a
     * plain Form. Its widgets are built anew from the layout at each showing.
     */
    public static void show(String className, String formName) {
        GameLogic logic = HlgeActivity.logic;
        Widget form = forms.get(formName);
        if (form == null) {
            form = className == null ? new Form(null) : logic.createWidget(null, className);
            forms.put(formName, form);
        }
        try {
            JSONObject layout = HlgeActivity.layouts.getJSONObject(formName);
            form.children.clear();
            form.name = formName;
            form.id = layout.getInt("id");
            form.setSize(HlgeActivity.width, HlgeActivity.height);
            build(form, layout.getJSONArray("widgets"), logic);
        } catch (JSONException e) {
            throw new IllegalStateException("bad layout for " + formName, e);
        }
        logic.currentForm = form;
        ((Form) form).setup();
        logic.onFormShown(form);
    }

    private static void build(Widget parent, JSONArray items, GameLogic logic) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            Widget widget = item.has("class") ? logic.createWidget(parent, item.getString("class")) : new Widget(parent);
            widget.name = item.getString("name");
            widget.id = item.optInt("id");
            widget.setPosition(item.getInt("x"), item.getInt("y"));
            widget.setSize(item.getInt("w"), item.getInt("h"));
            widget.setVisible(item.optBoolean("visible", true));
            if (item.has("children"))
                build(widget, item.getJSONArray("children"), logic);
        }
    }
}
