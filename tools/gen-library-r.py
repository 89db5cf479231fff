#!/usr/bin/env python3
"""Writes each library's R.java with only the symbols of its own R.txt, valued from the app's merged R.txt.

Usage: gen-library-r.py APP_R_TXT OUT_DIR PACKAGE=AAR_R_TXT...
(aapt's --extra-packages would give every library a full copy of the merged R.)
"""
import os, sys

def read(path):
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table

merged = read(sys.argv[1])
out_dir = sys.argv[2]
for arg in sys.argv[3:]:
    package, r_txt = arg.split('=', 1)
    classes = {}
    for (rtype, name), _ in read(r_txt).items():
        key = (rtype, name)
        if key not in merged and rtype == 'styleable' and '_android_' in name:
            key = (rtype, name.replace('_android_', '_stub_android_', 1))
        if key not in merged:
            continue
        jtype, value = merged[key]
        classes.setdefault(rtype, []).append('    public static final %s %s = %s;' % (jtype, name, value))
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype in sorted(classes):
            f.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(sorted(classes[rtype]))))
        f.write('}\n')
