#!/usr/bin/env python3
"""Pin the numbers of the hand-kept resource-id classes in aapt's public.xml.

The code reads resources through aapt's R and through hand-kept holder classes (ResourceIds,
AppResources, DecorateResources in several packages) whose numbers are fixed. This script reads
every holder class under src/main/java and every resource that src/main/res defines, and writes

  src/main/res/values/public.xml   <public type=".." name=".." id="0x7f......"/> for each
                                   (type, name) that a holder gives and res/ defines, so that
                                   aapt gives R.type.name the holder's number;
  src/main/res/values/gen_ids.xml  <item type="id" name=".."/> for the pinned view ids that only
                                   an @+id/ in an XML file defines (aapt refuses to pin those).

Run it from the repository root, with no arguments, before aapt: python3 tools/gen_public.py
It only rewrites a file whose content changes.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

JAVA = 'src/main/java'
RES = 'src/main/res'
PUBLIC = 'public.xml'
GEN_IDS = 'gen_ids.xml'

# The type byte (0x7fTTEEEE) that the holder classes use for each resource type.
TYPES = {0x01: 'attr', 0x02: 'drawable', 0x03: 'mipmap', 0x04: 'layout', 0x05: 'anim',
         0x07: 'raw', 0x08: 'string', 0x09: 'array', 0x0a: 'style', 0x0d: 'color',
         0x0e: 'dimen', 0x0f: 'id', 0x10: 'integer'}
# Directories whose files are resources named after the file.
FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu',
              'mipmap', 'raw', 'transition', 'xml'}
# Elements of values/*.xml and the type they define.
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'integer': 'integer',
              'bool': 'bool', 'plurals': 'plurals', 'style': 'style', 'attr': 'attr',
              'drawable': 'drawable', 'fraction': 'fraction', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array'}

COMMENT = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)
ASSIGN = re.compile(r'\b([A-Za-z_$][\w$]*)\s*=\s*(0[xX]7[fF][0-9a-fA-F]{6}|21[34]\d{7})\s*;')
PLUS_ID = re.compile(r'@\+id/([\w.]+)')


def warn(msg):
    print('gen_public: ' + msg, file=sys.stderr)


def java_name(res_name):
    """The field name aapt writes into R for a resource name (style A.B is R.style.A_B)."""
    return re.sub(r'[.:-]', '_', res_name)


def holder_ids():
    """(type, field name) -> id, from every class that is mostly 0x7f...... constants."""
    found = {}
    files = []
    for d, dirs, names in os.walk(JAVA):
        dirs.sort()
        files += [os.path.join(d, n) for n in sorted(names) if n.endswith('.java')]
    for path in files:
        with open(path, encoding='utf-8', errors='replace') as f:
            text = f.read()
        if '0x7f' not in text and '0x7F' not in text and '21' not in text:
            continue
        pairs = ASSIGN.findall(COMMENT.sub(' ', text))
        if len(pairs) < 10:   # a stray 0x7f... colour constant is not a holder class
            continue
        for name, lit in pairs:
            value = int(lit, 0)
            tname = TYPES.get((value >> 16) & 0xff)
            if not 0x7f000000 <= value <= 0x7fffffff:
                continue
            if tname is None:
                warn('%s: %s = 0x%08x has an unknown type byte' % (path, name, value))
                continue
            old = found.setdefault((tname, name), value)
            if old != value:
                warn('%s: %s %s is 0x%08x here but 0x%08x elsewhere; keeping the first'
                     % (path, tname, name, value, old))
    return found


def res_defs():
    """(type, field name) -> resource name for what res/ defines, and the ids only @+id defines."""
    defs, plus_ids = {}, {}
    for d in sorted(os.listdir(RES)):
        path = os.path.join(RES, d)
        base = d.split('-')[0]
        if not os.path.isdir(path) or (base != 'values' and base not in FILE_TYPES):
            continue
        for fn in sorted(os.listdir(path)):
            fp = os.path.join(path, fn)
            if fn.startswith('.') or not os.path.isfile(fp):
                continue
            if base == 'values':
                if not fn.endswith('.xml') or (d == 'values' and fn in (PUBLIC, GEN_IDS)):
                    continue
                try:
                    root = ET.parse(fp).getroot()
                except ET.ParseError as e:
                    warn('%s: %s' % (fp, e))
                    continue
                for el in root:
                    name = el.get('name')
                    if not name or ':' in name:
                        continue
                    tname = el.get('type') if el.tag == 'item' else VALUE_TAGS.get(el.tag)
                    if el.tag == 'declare-styleable':
                        # an attr with neither format nor values only refers to one defined elsewhere
                        for a in el.iter('attr'):
                            an = a.get('name')
                            if an and ':' not in an and (a.get('format') or len(a)):
                                defs.setdefault(('attr', java_name(an)), an)
                        tname = None
                    for sub in el.iter():
                        # aapt defines an id for each enum and flag value of an attr
                        if sub.tag in ('enum', 'flag') and sub.get('name'):
                            defs.setdefault(('id', java_name(sub.get('name'))), sub.get('name'))
                    if tname:
                        defs.setdefault((tname, java_name(name)), name)
            else:
                name = fn.split('.')[0]
                defs.setdefault((base, java_name(name)), name)
                if fn.endswith('.xml'):
                    with open(fp, encoding='utf-8', errors='replace') as f:
                        for n in PLUS_ID.findall(f.read()):
                            plus_ids.setdefault(java_name(n), n)
    return defs, plus_ids


def write(path, text):
    try:
        with open(path, encoding='utf-8') as f:
            if f.read() == text:
                return False
    except OSError:
        pass
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)
    return True


def main():
    if not os.path.isdir(JAVA) or not os.path.isdir(RES):
        warn('run from the repository root (needs %s and %s)' % (JAVA, RES))
        return 1
    ids = holder_ids()
    defs, plus_ids = res_defs()
    pins, gen_ids, taken = [], [], {}
    for (tname, jname), value in sorted(ids.items(), key=lambda kv: (kv[1], kv[0])):
        rname = defs.get((tname, jname))
        if rname is None and tname == 'id' and jname in plus_ids:
            rname = plus_ids[jname]
            gen_ids.append(rname)
        if rname is None:
            continue
        if value in taken:
            warn('%s %s and %s both hold 0x%08x; pinning only the first'
                 % (tname, taken[value], rname, value))
            continue
        taken[value] = rname
        pins.append('    <public type="%s" name="%s" id="0x%08x" />\n' % (tname, rname, value))
    head = ('<?xml version="1.0" encoding="utf-8"?>\n'
            '<!-- Written by tools/gen_public.py from the hand-kept resource-id classes. -->\n')
    values = os.path.join(RES, 'values')
    os.makedirs(values, exist_ok=True)
    changed = write(os.path.join(values, PUBLIC),
                    head + '<resources>\n' + ''.join(pins) + '</resources>\n')
    changed |= write(os.path.join(values, GEN_IDS),
                     head + '<resources>\n'
                     + ''.join('    <item type="id" name="%s" />\n' % n for n in sorted(gen_ids))
                     + '</resources>\n')
    print('gen_public: %d ids pinned (%d from @+id), %s'
          % (len(pins), len(gen_ids), 'written' if changed else 'unchanged'))
    return 0


if __name__ == '__main__':
    sys.exit(main())
