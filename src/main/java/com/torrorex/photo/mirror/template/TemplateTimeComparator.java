/*
 * Orders templates by downloadTime, newest first, for sorting downloaded templates. Equal times
 * compare as 0, and because Collections.sort is stable, they keep their listed order. The raw
 * Comparator casts, so non-Template elements throw ClassCastException.
 */
package com.torrorex.photo.mirror.template;

import com.torrorex.photo.mirror.model.Template;

import java.util.Comparator;

public class TemplateTimeComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        Template template1 = (Template) lhs;
        Template template2 = (Template) rhs;
        return compareTemplates(template1, template2);
    }

    public int compareTemplates(Template template1, Template template2) {
        int res = 0;
        if (template1.downloadTime < template2.downloadTime) {
            res = 1;
        } else if (template1.downloadTime > template2.downloadTime) {
            res = -1;
        }
        return res;
    }
}
