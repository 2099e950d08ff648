/*
 * Worker thread started by TemplateLoader.load that collects templates of one type and grid count
 * and reports them through TemplateLoader's shared static callback. A non-empty cached list is
 * answered directly when caching is allowed. Otherwise bundled templates come from the unpacked
 * config or, failing that, from the assets; downloaded ones are added, and a non-empty result is
 * cached and reported.
 */
package com.torrorex.photo.mirror.template;

import android.content.Context;

import com.torrorex.photo.mirror.model.Template;

import java.util.ArrayList;
import java.util.List;

final class TemplateLoadThread extends Thread {
    final int count;
    final int requestId;
    final boolean useCache;
    final int type;
    final Context context;

    TemplateLoadThread(int count, int requestId, boolean useCache, int type, Context context) {
        this.count = count;
        this.requestId = requestId;
        this.useCache = useCache;
        this.type = type;
        this.context = context;
    }

    @Override
    public void run() {
        // Counts 0 and 1 pass this check, though getCategory maps grid counts only from 2 to 9 for
        // types 1 and 2.
        if (count > 9 || count < 0) {
            if (TemplateLoader.callback != null) {
                TemplateLoader.callback.onTemplateLoadFailed(requestId, TemplateLoader.NONE);
            }
            return;
        }
        if (useCache) {
            TemplateLoader.TemplateCategory category = TemplateLoader.getCategory(type, count);
            if (category != null) {
                List<Template> cached = TemplateLoader.getCached(category);
                if (cached != null && !cached.isEmpty()) {
                    if (TemplateLoader.callback != null) {
                        TemplateLoader.callback.onTemplatesLoaded(requestId, cached);
                    }
                    return;
                }
            }
        }
        List<Template> templates = new ArrayList<>();
        try {
            boolean prepared = ConfigLoader.getInstance().prepare(context);
            if (prepared) {
                TemplateLoader.loadLocalTemplates(context, templates, type, count);
            } else {
                TemplateLoader.loadAssetTemplates(context, templates, type, count);
            }
            TemplateLoader.loadDownloadedTemplates(context, templates, type, count);
        } catch (Exception e) {
            e.printStackTrace();
            TemplateLoader.loadDownloadedTemplates(context, templates, type, count);
        } finally {
            // The callback is read from the static field at this point, so a newer load call
            // redirects this result; with no callback set, nothing is cached either.
            if (TemplateLoader.callback != null) {
                if (templates != null && !templates.isEmpty()) {
                    TemplateLoader.cache.put(TemplateLoader.getCategory(type, count), templates);
                    TemplateLoader.callback.onTemplatesLoaded(requestId, templates);
                } else {
                    TemplateLoader.callback.onTemplateLoadFailed(requestId, TemplateLoader.NONE);
                }
            }
        }
    }
}
