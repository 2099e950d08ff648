/*
 * Carries the Template list TemplateRequest parses, alongside what ApiResponse holds.
 */
package com.torrorex.photo.mirror.net;

import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.mirror.model.Template;

import java.util.List;

/**
 * The server's collage templates for one kind and grid count (TemplateRequest).
 */
public class TemplateResult extends ApiResponse {
    public List<Template> templates;
}
