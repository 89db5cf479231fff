#!/usr/bin/env python3
"""Rewrites the unpacked AARs' res/ folders so that Debian's aapt 1 (API 29 framework) can link them.

Usage: fix-aar-res.py FRAMEWORK_ATTRS_FILE STUB_RES_DIR AAR_DIR...
Fix-ups: <id> tags, forward @id references, format= on android: attrs in styleables (and repeated attrs),
fraction dimens, -vNN folders above 29, android: attrs the framework lacks (stubbed in styleables, dropped
elsewhere), and <macro> expansion.
"""
import os, re, shutil, sys

framework_attrs = set(open(sys.argv[1]).read().split())
stub_dir, aar_dirs = sys.argv[2], sys.argv[3:]
stubs = set()


def res_dirs():
    for aar in aar_dirs:
        res = os.path.join(aar, 'res')
        if os.path.isdir(res):
            yield res


def xml_files(res):
    for folder in sorted(os.listdir(res)):
        path = os.path.join(res, folder)
        for name in sorted(os.listdir(path)):
            if name.endswith('.xml'):
                yield folder, os.path.join(path, name)


# 1. drop folders whose qualifiers name an API level above the framework's
for res in res_dirs():
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))

# 2. collect macros
macros = {}
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for res in res_dirs():
    for folder, path in xml_files(res):
        if folder.startswith('values'):
            for name, value in macro_re.findall(open(path, encoding='utf-8').read()):
                macros[name] = value.strip()


# 3. attrs that two libraries define with different formats keep the format of the first library only
formats = {}
attr_re = re.compile(r'<attr\b[^>]*\bformat="[^"]*"[^>]*>')


def attr_parts(tag):
    return re.search(r'name="([^"]+)"', tag).group(1), re.search(r'format="([^"]+)"', tag).group(1)


for res in res_dirs():
    for folder, path in xml_files(res):
        if folder.startswith('values'):
            for tag in attr_re.findall(open(path, encoding='utf-8').read()):
                name, fmt = attr_parts(tag)
                formats.setdefault(name, {}).setdefault(fmt, res)
clashes = {name: sorted(f.values())[0] for name, f in formats.items() if len(f) > 1}


def fix_styleable(m):
    seen, out = set(), []
    for attr in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
        text = attr.group(0)
        name = re.search(r'name="([^"]+)"', text).group(1)
        if name in seen:
            continue
        seen.add(name)
        if name.startswith('android:'):
            short = name[8:]
            if short in framework_attrs:
                text = '<attr name="%s"/>' % name
            else:
                stubs.add(short)
                text = '<attr name="stub_android_%s"/>' % short
        out.append(text)
    return m.group(1) + '\n' + '\n'.join(out) + '\n</declare-styleable>'


def unknown_android_attr(name):
    return name not in framework_attrs


for res in res_dirs():
    for folder, path in xml_files(res):
        text = orig = open(path, encoding='utf-8').read()
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if folder.startswith('values'):
            text = macro_re.sub('', text)
            text = attr_re.sub(lambda m: re.sub(r'\s*format="[^"]*"', '', m.group(0))
                               if attr_parts(m.group(0))[0] in clashes and clashes[attr_parts(m.group(0))[0]] != res
                               else m.group(0), text)
            text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%)\s*</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', fix_styleable, text, flags=re.S)
            text = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                          lambda m: '' if unknown_android_attr(m.group(1)) else m.group(0), text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:(\w+)="[^"]*"',
                          lambda m: '' if unknown_android_attr(m.group(1)) else m.group(0), text)
        if text != orig:
            open(path, 'w', encoding='utf-8').write(text)

os.makedirs(os.path.join(stub_dir, 'values'), exist_ok=True)
with open(os.path.join(stub_dir, 'values', 'stub_attrs.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(stubs):
        f.write('    <attr name="stub_android_%s" format="float|reference|color|dimension|integer|string|boolean"/>\n' % name)
    f.write('</resources>\n')
